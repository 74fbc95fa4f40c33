// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.buttons

import io.nacular.doodle.core.View
import io.nacular.doodle.core.observed

/** The user's press is click(). */
open class Button(var text: String = "") : View() {
    val fired = mutableListOf<(Button) -> Unit>()

    open fun click() = fired.forEach { it(this) }
}

class PushButton(text: String = "") : Button(text)

open class ToggleButton(text: String = "") : Button(text) {
    val selectedChanged = mutableListOf<(Boolean) -> Unit>()
    var selected by observed(false, selectedChanged)

    override fun click() {
        selected = !selected
        super.click()
    }
}

class CheckBox(text: String = "") : ToggleButton(text)

class RadioButton(text: String = "") : ToggleButton(text)

class Switch : ToggleButton()
