/*
 * Provides a small builder DSL: each helper creates a component, runs the optional build lambda
 * with that component as receiver, then passes it to add and returns it. Implementers supply add
 * and so decide where built components go. The top-level verticalPanel goes through a private
 * factory whose add discards.
 */
package org.jallarex.component

import com.macrofocus.common.command.Command
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.component.button.CPButton
import org.jallarex.component.label.CPLabel
import org.jallarex.component.panel.CPVerticalPanel

/**
 * Because the private factory's add does nothing, the returned panel is attached to nothing and is
 * used as a root.
 */
fun verticalPanel(build: CPVerticalPanel.() -> Unit): CPVerticalPanel {
    return factory.verticalPanel(build)
}

interface ComponentFactory {
    fun button(
        command: MutableProperty<Command?>,
        text: MutableProperty<String> = SimpleProperty.newInstance(""),
        build: (CPButton.() -> Unit)? = null
    ): CPButton {
        val button = CPButton(command, text)
        // build runs before add, so add receives a component that is already configured.
        build?.invoke(button)
        add(button)
        return button
    }

    fun label(
        textProperty: MutableProperty<String> = SimpleProperty.newInstance(""),
        build: (CPLabel.() -> Unit)?
    ): CPLabel {
        val label = CPLabel(textProperty)
        build?.invoke(label)
        add(label)
        return label
    }

    fun verticalPanel(build: CPVerticalPanel.() -> Unit): CPVerticalPanel {
        // As in button, the lambda configures the panel before add sees it.
        return CPVerticalPanel().apply { build(this) }.also { add(it) }
    }

    fun add(component: CPComponent);
}

/**
 * Only the top-level verticalPanel uses this, so its empty add affects only root panels.
 */
private val factory = object : ComponentFactory {
    override fun add(component: CPComponent) {
    }
}
