/*
 * Checks the form panel, a grid whose rows hold a label and an optional value, along with
 * separators, inserts, removals and collapsible content rows. The tests read grid positions as
 * (row, column) pairs from the panel's view.
 */
package org.jallarex.component

import io.nacular.doodle.controls.buttons.ToggleButton
import io.nacular.doodle.controls.panels.GridPanel
import io.nacular.doodle.core.View
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FormPanelTest {
    private val factory = CPFactory.instance
    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty panel
     * and fresh labels.
     */
    private val panel = factory.createFormPanel()
    private val labels = (0..3).map { factory.createLabel("$it") }

    /**
     * Gives null when the view is not in the grid, as happens after a removal.
     */
    private fun rowOf(component: CPComponent) = panel.nativeComponent.positions[component.nativeComponent]

    @Test
    fun rowsStandInTheOrderAddedWithSeparators() {
        val value = factory.createButton("value")
        panel.add(labels[0], value)
        panel.addSeparator()
        // A null value leaves column 1 of this row empty.
        panel.add(labels[1], null)
        assertEquals(0 to 0, rowOf(labels[0]))
        assertEquals(0 to 1, rowOf(value))
        // Children follow the order they were added: label, value, and then the separator at index
        // 2, a plain View placed at row 1, column 0.
        val separator = panel.nativeComponent.children[2]
        assertEquals(View::class, separator::class)
        assertEquals(1 to 0, panel.nativeComponent.positions[separator])
        assertEquals(2 to 0, rowOf(labels[1]))
    }

    @Test
    fun insertingAndRemovingNamedRowsKeepsGridRowsMatched() {
        labels.forEach { panel.add(it, null) }
        val inserted = factory.createLabel("inserted")
        // Inserting at row 1 pushes every later row down by one, so labels 1, 2 and 3 move to rows
        // 2, 3 and 4.
        panel.add(1, inserted, null)
        assertEquals(listOf(0, 1, 2, 3, 4), listOf(labels[0], inserted, labels[1], labels[2], labels[3]).map { rowOf(it)!!.first })

        // Rows 1 and 3 (the inserted label and labels[2]) are removed, and the remaining rows
        // close up to rows 0, 1 and 2.
        panel.remove(listOf(1, 3))
        assertEquals(listOf(0, 1, 2), listOf(labels[0], labels[1], labels[3]).map { rowOf(it)!!.first })
        assertNull(rowOf(inserted))
        assertNull(rowOf(labels[2]))
    }

    @Test
    fun contentShowsWhileItsToggleIsSelected() {
        val content = factory.createLabel("content")
        // With content, add returns two row indexes: 0 for the label row and 1 for the content row
        // below it.
        assertArrayEquals(intArrayOf(0, 1), panel.add(labels[0], factory.createButton("value"), content))
        // The toggle sits first inside a nested grid panel, which is the form panel's second
        // child.
        val toggle = (panel.nativeComponent.children[1] as GridPanel).children[0] as ToggleButton
        assertFalse(content.nativeComponent.visible)
        // The toggle's text changes with its state, and the content is shown only while the toggle
        // is on.
        assertEquals("\u21F2", toggle.text)
        toggle.click()
        assertTrue(content.nativeComponent.visible)
        assertEquals("\u21F1", toggle.text)
        toggle.click()
        assertFalse(content.nativeComponent.visible)
        assertEquals(1 to 1, rowOf(content))
    }
}
