package org.jallarex.component.absolute

import io.nacular.doodle.core.View
import org.jallarex.canvas.MouseListener
import org.jallarex.canvas.MouseMotionListener
import org.jallarex.component.CPComponent
import org.jallarex.component.CPInteractiveComponent
import org.jallarex.component.InteractiveComponentListeners
import org.jallarex.geom.Rectangle2D

class AbsoluteCPContainer(
    layout: Layout
): CPInteractiveComponent {

    fun addComponent(component: CPComponent) {

    }

    fun addComponent(component: CPComponent, layer: Int) {

    }

    fun getBounds(child: CPComponent): Rectangle2D? {
        TODO("Not yet implemented")
    }

    fun setBounds(component: CPComponent, bounds: Rectangle2D) {

    }

    fun setVisible(component: CPComponent, visible: Boolean) {

    }

    val width: Double
        get() = TODO("Not yet implemented")
    val height: Double
        get() = TODO("Not yet implemented")
    override val nativeComponent: View
        get() = TODO("Not yet implemented")

    /**
     * Keeps the mouse and mouse-motion listeners registered on this container; the four overrides
     * below only forward to it.
     */
    val handler = InteractiveComponentListeners()

    /**
     * Each add here is paired with a remove below that goes to the same handler, so a listener is
     * removed from the store it was added to.
     */
    override fun addMouseListener(l: MouseListener) {
        handler.addMouseListener(l)
    }

    override fun addMouseMotionListener(l: MouseMotionListener) {
        handler.addMouseMotionListener(l)
    }

    override fun removeMouseListener(l: MouseListener) {
        handler.removeMouseListener(l)
    }

    override fun removeMouseMotionListener(l: MouseMotionListener) {
        handler.removeMouseMotionListener(l)
    }

}
