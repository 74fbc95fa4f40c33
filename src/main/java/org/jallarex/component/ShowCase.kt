/*
 * Builds a demo vertical panel at top level. It contains a label, a form panel with two label and
 * button rows split by a separator, and a standalone separator. Twenty buttons follow, each
 * printing a message when its command runs, then a closing label.
 */
package org.jallarex.component

import com.macrofocus.common.command.Command
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.button.CPButton
import org.jallarex.component.label.CPLabel
import org.jallarex.component.panel.CPFormPanel

val showCase = verticalPanel {
    label {
        text = "First label"
    }

    // Built directly rather than through a helper, so it only joins the panel through the explicit
    // add below.
    val formPanel = CPFormPanel()

    formPanel.add(CPLabel(SimpleProperty.newInstance("Label 1")), CPButton(text = SimpleProperty.newInstance("Button 1")))
    formPanel.addSeparator()
    formPanel.add(CPLabel(SimpleProperty.newInstance("Label 2")), CPButton(text = SimpleProperty.newInstance("Button 2")))
    add(formPanel)
    add(CPSeparator())

    // label is a new val on each pass, so each command captures its own value; button 7 prints
    // "This is a test of Label #7".
    for (i in 1..20) {
        val label = "Label #$i"
        // The button starts with the default empty text property, and the build block then sets
        // its text to the loop's label.
        button(
            command = SimpleProperty.newInstance(Command {
                println("This is a test of $label")
            }),
            build = {
                text = label
            }
        )
    }

    label {
        text = "Last label"
    }
}
