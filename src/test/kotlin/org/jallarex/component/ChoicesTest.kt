/*
 * Checks the choice components made by CPFactory: combo box, check box list, check box, switch and
 * radio buttons, each tied both ways to a selection or a property. The tests set one side and read
 * the other. For the combo box, they also swap its model, format and renderer after it has been
 * built.
 */
package org.jallarex.component

import com.macrofocus.common.properties.SimpleProperty
import com.macrofocus.common.selection.SimpleSelection
import com.macrofocus.common.selection.SimpleSingleSelection
import io.nacular.doodle.controls.buttons.CheckBox
import io.nacular.doodle.controls.buttons.RadioButton
import io.nacular.doodle.controls.list.List
import io.nacular.doodle.controls.text.Label
import org.jallarex.component.button.CPCheckBox
import org.jallarex.component.button.CPComboBox
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ChoicesTest {
    private val factory = CPFactory.instance

    @Test
    fun comboBoxChoiceAndSelectionFollowEachOther() {
        // The selection is set before the combo box exists, so seeing b in the dropdown proves
        // that the combo box reads the starting value.
        val selection = SimpleSingleSelection<String>().apply { value = "b" }
        val dropdown = factory.createComboBox(selection, listOf("a", "b", "c")).nativeComponent
        assertEquals(listOf("a", "b", "c"), dropdown.values)
        assertEquals("b", dropdown.value)
        dropdown.value = "c"
        assertEquals("c", selection.value)
        selection.value = "a"
        assertEquals("a", dropdown.value)
    }

    @Test
    fun comboBoxModelFormatAndRendererCanBeReplaced() {
        val old = SimpleSingleSelection<Int>()
        val comboBox = factory.createComboBox(old, listOf(1, 2))
        val dropdown = comboBox.nativeComponent
        val selection = SimpleSingleSelection<Int>()
        comboBox.setModel(selection, listOf(3, 4))
        assertEquals(listOf(3, 4), dropdown.values)
        dropdown.value = 4
        // After setModel the old selection is detached, so writing 1 to it leaves both the new
        // selection and the dropdown at 4.
        old.value = 1
        assertEquals(4, selection.value)
        assertEquals(4, dropdown.value)
        // With a null model the dropdown's choices are written nowhere, so the selection keeps 4
        // after 5 is chosen.
        comboBox.setModel(null, listOf(5))
        dropdown.value = 5
        assertEquals(4, selection.value)

        comboBox.setFormat { "#$it" }
        // Without a renderer, each item is shown as a label holding the formatted text, here #5.
        assertEquals("#5", (dropdown.itemVisualizer(5) as Label).text)
        val rendered = factory.createLabel("five")
        // The renderer is used where it returns a component, and the format is used where it
        // returns null: 5 gives the rendered label's own view, while 6 still gives #6.
        comboBox.setRenderer(object : CPComboBox.ItemRenderer<Int> {
            override fun render(item: Int) = if (item == 5) rendered else null
        })
        assertSame(rendered.nativeComponent, dropdown.itemVisualizer(5))
        assertEquals("#6", (dropdown.itemVisualizer(6) as Label).text)
    }

    @Test
    fun checkBoxListChecksAndRowFollowTheirSelections() {
        val selection = SimpleSingleSelection<String>()
        val checks = SimpleSelection<String>().apply { value = setOf("b") }
        // Two selections are involved: selection is the highlighted row's value, and checks is the
        // set of checked items.
        val list = factory.createCheckBoxList(selection, checks, listOf("a", "b", "c")).nativeComponent as List<*, *>
        val boxes = list.model.map { it as CheckBox }
        assertEquals(listOf("a", "b", "c"), boxes.map { it.text })
        assertEquals(listOf(false, true, false), boxes.map { it.selected })
        // Clicking a checks it and clicking b unchecks it, which leaves the set {a}.
        boxes[0].click()
        boxes[1].click()
        assertEquals(setOf("a"), checks.value)
        checks.value = setOf("c")
        assertEquals(listOf(false, false, true), boxes.map { it.selected })
        // Row index and value are matched by position in the item list: row 1 is b, and c is row
        // 2.
        list.selection = 1
        assertEquals("b", selection.value)
        selection.value = "c"
        assertEquals(2, list.selection)
    }

    @Test
    fun checkBoxAndSwitchFollowTheirProperties() {
        // Without a property the box keeps its own state, so one click is enough to select it.
        val alone = factory.createCheckBox("alone", null).nativeComponent
        alone.click()
        assertTrue(alone.selected)
        val checked = SimpleProperty.newInstance(true)
        val box = CPCheckBox("bound", checked).nativeComponent
        assertEquals("bound", box.text)
        assertTrue(box.selected)
        // The box starts out true from its property, and one click writes false back.
        box.click()
        assertFalse(checked.value)

        val on = SimpleProperty.newInstance<Boolean?>(null)
        val switch = factory.createSwitch(on).nativeComponent
        // A null value shows as off; the click turns the switch on and writes true.
        assertFalse(switch.selected)
        switch.click()
        assertEquals(true, on.value)
        // Setting the value back to null turns the switch off again.
        on.value = null
        assertFalse(switch.selected)
    }

    @Test
    fun radioButtonsSelectOneValue() {
        val selection = SimpleSingleSelection<Int>()
        // The buttons are read straight from the container's children, which follow the order of
        // the values array.
        val buttons = factory.createRadioButtons(selection, arrayOf(1, 2, 3)).nativeComponent.children.map { it as RadioButton }
        assertEquals(listOf("1", "2", "3"), buttons.map { it.text })
        buttons[1].click()
        assertEquals(2, selection.value)
        // Clicking 1 after 2 leaves only button 1 selected, because each selection change resets
        // every button.
        buttons[0].click()
        assertEquals(listOf(true, false, false), buttons.map { it.selected })
        // Setting the selection from outside moves the mark as well.
        selection.value = 3
        assertEquals(listOf(false, false, true), buttons.map { it.selected })
    }
}
