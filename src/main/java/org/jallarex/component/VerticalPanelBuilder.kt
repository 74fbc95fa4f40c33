/*
 * Creates labels and buttons bound to properties and appends them, in call order, to the wrapped
 * vertical panel.
 */
package org.jallarex.component

import com.macrofocus.common.command.Command
import com.macrofocus.common.properties.MutableProperty
import org.jallarex.component.button.CPButton
import org.jallarex.component.label.CPLabel
import org.jallarex.component.panel.CPVerticalPanel

class VerticalPanelBuilder(
    val panel: CPVerticalPanel
) {

    /**
     * The optional build callback runs before the label joins the panel, so its setup is done when
     * it appears, and the label is returned for later use.
     */
    fun label(label: MutableProperty<String>, build: ((CPLabel) -> Unit)?): CPLabel {
        val component = CPLabel(label)
        if (build != null) build(component)
        panel.add(component)
        return component
    }

    fun add(component: CPComponent) {
        panel.add(component)
    }

    fun button(
        command: MutableProperty<Command?>,
        label: MutableProperty<String>,
        build: ((CPButton) -> Unit)?
    ): CPButton {
        val component = CPButton(command, label)
        if (build != null) build(component)
        panel.add(component)
        return component
    }
}
