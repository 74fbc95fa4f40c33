/*
 * Checks the builder and factory layer. Labels and buttons made by CPFactory track their text, a
 * button press runs whatever command its property holds at that moment, and builder blocks add
 * views in the order they are written. showCase has a fixed child layout, and one of its numbered
 * push buttons prints a message when clicked.
 */
package org.jallarex.component

import com.macrofocus.common.command.Command
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.buttons.PushButton
import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.core.Container
import io.nacular.doodle.core.View
import io.nacular.doodle.geometry.Size
import org.jallarex.component.button.container
import org.jallarex.component.panel.CPVerticalPanel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Names each view the way a reader sees it: a label's or push button's text, or otherwise its
 * class's simple name, such as Container or View. An empty text is kept, because only null falls
 * through.
 */
private fun texts(views: List<View>) = views.map { (it as? Label)?.text ?: (it as? PushButton)?.text ?: it::class.simpleName }

class BuildersTest {
    @Test
    fun labelShowsAndFollowsItsText() {
        val label = CPFactory.instance.createLabel("First")
        assertEquals("First", label.nativeComponent.text)
        label.text = "Second"
        assertEquals("Second", label.nativeComponent.text)
        // A null text gives an empty label instead of failing.
        assertEquals("", CPFactory.instance.createLabel(null).nativeComponent.text)
    }

    @Test
    fun buttonRunsTheCommandItHoldsWhenPressed() {
        var runs = 0
        val command = SimpleProperty.newInstance<Command?>(null)
        val button = verticalPanel {
            button(command, build = { text = "Run" })
        }.nativeComponent.children.single() as PushButton
        // This press happens while the command property is still null, so nothing runs; only the
        // second press counts, which gives runs 1.
        button.click()
        command.value = Command { runs++ }
        button.click()
        assertEquals(1, runs)
        assertEquals("Run", button.text)
        // For factory buttons, the text setter also reaches the view through the property.
        val made = CPFactory.instance.createButton("Made")
        made.text = "Renamed"
        assertEquals("Renamed", made.nativeComponent.text)
    }

    @Test
    fun buildersAddInTheOrderBuilt() {
        val panel = container {
            label { text = "a" }
            verticalPanel { label { text = "inner" } }
            button(SimpleProperty.newInstance(null), build = { text = "b" })
        }
        // The nested vertical panel shows up as Container, because texts falls back to the class
        // name.
        assertEquals(listOf("a", "Container", "b"), texts(panel.nativeComponent.children))
        assertEquals(listOf("inner"), texts((panel.nativeComponent.children[1] as Container).children))

        val builder = VerticalPanelBuilder(CPVerticalPanel())
        builder.label(SimpleProperty.newInstance("c")) { it.nativeComponent.size = Size(10) }
        builder.add(CPSeparator().apply { nativeComponent.size = Size(2) })
        builder.button(SimpleProperty.newInstance(null), SimpleProperty.newInstance("d"), null)
        assertEquals(listOf("c", "View", "d"), texts(builder.panel.nativeComponent.children))
        // CPVerticalPanel stacks its children top to bottom with no gap. Each y is the sum of the
        // heights above it: 0, then 10 after the label, then 10 + 2 = 12 after the 2-high
        // separator.
        assertEquals(listOf(0.0, 10.0, 12.0), builder.panel.nativeComponent.children.map { it.bounds.y })
    }

    @Test
    fun showCaseHoldsItsComponentsInOrderAndItsButtonsPrint() {
        val children = showCase.nativeComponent.children
        // Expected children: the first label, a grid panel, a bare View, twenty numbered items and
        // the last label.
        assertEquals(listOf("First label", "GridPanel", "View") + (1..20).map { "Label #$it" } + "Last label", texts(children))
        assertEquals(listOf("Label 1", "Button 1", "View", "Label 2", "Button 2"), texts((children[1] as Container).children))
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // System.out is swapped out to capture the print and restored in finally, so a failing
        // click does not leave it redirected for later tests.
        System.setOut(PrintStream(out))
        // Index 9 is the seventh numbered item, after three leading children (3 + 7 - 1 = 9);
        // texts shows it as Label #7 even though it is a push button.
        try {
            (children[9] as PushButton).click()
        } finally {
            System.setOut(stdout)
        }
        assertEquals("This is a test of Label #7\n", out.toString())
    }
}
