// Stand-in for com.macrofocus.common, which the registry does not serve.
package com.macrofocus.common.command

import com.macrofocus.common.properties.SimpleProperty

fun interface Command {
    fun execute()
}

class ToggleUICommand {
    private val toggle = SimpleProperty.newInstance(false)

    fun toggleProperty() = toggle
}
