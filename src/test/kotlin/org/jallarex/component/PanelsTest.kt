/*
 * Checks the panels and containers: grid placement and flow order, collapse hiding, and the
 * absolute container's layering, bounds, visibility and pointer dispatch. It also checks a toggle
 * group in which turning one command on turns the others off.
 */
package org.jallarex.component

import com.macrofocus.common.command.ToggleUICommand
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.panels.GridPanel
import io.nacular.doodle.core.Container
import io.nacular.doodle.event.PointerEvent
import io.nacular.doodle.event.PointerEvent.Type.*
import io.nacular.doodle.geometry.Rectangle
import org.jallarex.canvas.MouseListener
import org.jallarex.canvas.MouseMotionListener
import org.jallarex.component.absolute.AbsoluteCPContainer
import org.jallarex.component.absolute.Layout
import org.jallarex.component.menu.ToggleGroup
import org.jallarex.component.panel.CPCollapse
import org.jallarex.geom.Rectangle2D
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PanelsTest {
    private val factory = CPFactory.instance
    private val labels = (0..3).map { factory.createLabel("$it") }
    /**
     * The views that the assertions compare against, one per label and in the same order.
     */
    private val views = labels.map { it.nativeComponent }

    @Test
    fun gridPlacesRowByRowAndFlowInOrder() {
        // Three labels in a 2 by 2 grid fill (0,0), (0,1) and then (1,0), leaving (1,1) empty.
        val grid = factory.createGridPanel(2, 2, *labels.take(3).toTypedArray()).nativeComponent as GridPanel
        assertEquals(listOf(0 to 0, 0 to 1, 1 to 0), views.take(3).map { grid.positions[it] })
        // The flow panel's children are exactly the label views, in argument order.
        assertEquals(views, factory.createVerticalFlowPanel(*labels.toTypedArray()).nativeComponent.children)
    }

    @Test
    fun collapseHidesItsContentWhileCollapsed() {
        val collapsed = SimpleProperty.newInstance(false)
        // The collapse's view holds the content as its only child, which stays visible while
        // collapsed is false.
        assertEquals(listOf(views[0]), (CPCollapse(collapsed, labels[0]).nativeComponent as Container).children)
        assertTrue(views[0].visible)
        // Flipping the property hides the content without removing it.
        collapsed.value = true
        assertFalse(views[0].visible)
    }

    @Test
    fun absoluteContainerLayersPlacesAndTellsOfPointerEvents() {
        val container = AbsoluteCPContainer(Layout())
        container.addComponent(labels[0], 1)
        container.addComponent(labels[1])
        container.addComponent(labels[2], 1)
        container.addComponent(labels[3], 0)
        // Children are sorted by layer, lower first, and by add order within a layer. Label 1 (no
        // layer given) and label 3 (layer 0) come before labels 0 and 2 (layer 1), so a component
        // added with no layer sorts no later than layer 0.
        assertEquals(listOf(views[1], views[3], views[0], views[2]), container.nativeComponent.children)

        container.setBounds(labels[0], Rectangle2D(1.0, 2.0, 3.0, 4.0))
        assertEquals(Rectangle2D(1.0, 2.0, 3.0, 4.0), container.getBounds(labels[0]))
        // setBounds also moves the view, whose bounds become the given rectangle.
        assertEquals(Rectangle(1.0, 2.0, 3.0, 4.0), views[0].bounds)
        // A component that was never given bounds reports null, not its view's current bounds.
        assertNull(container.getBounds(labels[1]))
        container.setVisible(labels[1], false)
        // setVisible hides the view itself.
        assertFalse(views[1].visible)

        val told = mutableListOf<String>()
        val mouse = object : MouseListener {
            override fun mousePressed(e: PointerEvent) { told += "pressed" }
            override fun mouseReleased(e: PointerEvent) { told += "released" }
            override fun mouseClicked(e: PointerEvent) { told += "clicked" }
        }
        val motion = object : MouseMotionListener {
            override fun mouseMoved(e: PointerEvent) { told += "moved" }
            override fun mouseDragged(e: PointerEvent) { told += "dragged" }
        }
        container.addMouseListener(mouse)
        container.addMouseMotionListener(motion)
        // Sends one event of each type through the container's view, in the order the expected
        // callbacks are listed.
        val act = { listOf(Down, Up, Click, Move, Drag).forEach { container.nativeComponent.handlePointerEvent(PointerEvent(it)) } }
        act()
        // Each type reached exactly its own callback, in the order sent.
        assertEquals(listOf("pressed", "released", "clicked", "moved", "dragged"), told)
        container.removeMouseListener(mouse)
        container.removeMouseMotionListener(motion)
        act()
        // After the removals, the second round reaches no one, so the list still has 5 entries.
        assertEquals(5, told.size)
    }

    @Test
    fun toggleGroupSwitchesTheOthersOffAndRefusesNull() {
        val commands = List(3) { ToggleUICommand() }
        val group = ToggleGroup()
        group.add(commands[0])
        // A null command makes add throw a NullPointerException.
        assertThrows(NullPointerException::class.java) { group.add(null) }
        commands.drop(1).forEach(group::add)
        // Turning command 2 on turns command 0 off, and command 1, never turned on, stays off.
        commands[0].toggleProperty().value = true
        commands[2].toggleProperty().value = true
        assertEquals(listOf(false, false, true), commands.map { it.toggleProperty().value })
    }
}
