/*
 * Builds a container of radio buttons, each labelled by its value's toString, and keeps them in
 * step with a single selection.
 */
package org.jallarex.component.button

import com.macrofocus.common.selection.MutableSingleSelection
import com.macrofocus.common.selection.SimpleSingleSelection
import io.nacular.doodle.controls.buttons.RadioButton
import io.nacular.doodle.core.Container
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

/**
 * One radio button per value; the selected one is the button of the selection's value.
 */
class CPRadioButtons<T>(
    selection: MutableSingleSelection<T> = SimpleSingleSelection(),
    values: Array<T>
) : CPComponent {
    override val nativeComponent = Container()

    init {
        // Selecting a button writes its value. Deselecting writes nothing, so a button turning off
        // never clears the selection.
        val buttons = values.map { value ->
            RadioButton("$value").apply { selectedChanged += { if (it) selection.value = value } }
        }
        buttons.forEach { nativeComponent += it }
        // Runs now and on every change, so all buttons are reset from the selection, which turns
        // the others off after a click. Values are compared with ==, so with values 1, 2, 3 and
        // selection 2 the states are false, true, false, and equal values would be selected
        // together.
        selection.follow { selected -> buttons.forEachIndexed { i, button -> button.selected = values[i] == selected } }
    }
}
