/*
 * Wraps a push button whose text tracks the text property, both when it is set through text and
 * when the property changes elsewhere.
 */
package org.jallarex.component.button

import com.macrofocus.common.command.Command
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.buttons.PushButton
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

/**
 * A press runs the command that the command property holds at that time, if any.
 */
class CPButton(
    command: MutableProperty<Command?> = SimpleProperty.newInstance(null),
    text: MutableProperty<String> = SimpleProperty.newInstance("")
) : CPComponent {
    /**
     * Kept as a field because the text accessor reads and writes it; the command property is
     * captured only by the fired handler.
     */
    private val textProperty = text

    override val nativeComponent = PushButton().apply {
        textProperty.follow { this.text = it }
        fired += { command.value?.execute() }
    }

    var text: String
        get() = textProperty.value
        set(value) {
            // The button changes through the listener that follow added, not directly.
            textProperty.value = value
        }
}
