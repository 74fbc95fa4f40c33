/*
 * Top-level builders make a button or vertical panel, run an optional receiver block on it and
 * return it; test nests them as an example.
 */
package org.jallarex.component.button

import com.macrofocus.common.command.Command
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.panel.CPVerticalPanel

/**
 * Without a command or text argument, each gets a new SimpleProperty of its own.
 */
fun button(
    command: MutableProperty<Command?> = SimpleProperty.newInstance(null),
    text: MutableProperty<String> = SimpleProperty.newInstance(""),
    build: (CPButton.() -> Unit)?
): CPButton {
    val button = CPButton(command, text)
    if (build != null) build(button)
    return button
}

fun container(build: CPVerticalPanel.() -> Unit): CPVerticalPanel {
    val panel = CPVerticalPanel()
    build(panel)
    return panel
}

val test = container {
    button {
        this.text = "This is a test"

        container {
        }
    }
}
