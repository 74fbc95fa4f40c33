/*
 * Keeps toggle commands mutually exclusive: when an added command's toggle turns true, the others
 * are set to false.
 */
package org.jallarex.component.menu

import com.macrofocus.common.command.ToggleUICommand
import com.macrofocus.common.properties.PropertyEvent
import com.macrofocus.common.properties.PropertyListener

class ToggleGroup {
    private val commands = mutableListOf<ToggleUICommand>()

    fun add(command: ToggleUICommand?) {
        // A null command throws here, before it joins commands.
        commands += command!!

        command.toggleProperty().addPropertyListener(object : PropertyListener<Boolean> {
            override fun propertyChanged(event: PropertyEvent<Boolean>) {
                if (event.newValue) {
                    commands.forEach {
                        // Identity comparison spares the command that just turned on; turning the
                        // others off triggers listeners that ignore false.
                        if (it !== command) it.toggleProperty().value = false
                    }
                }
            }
        })
    }
}
