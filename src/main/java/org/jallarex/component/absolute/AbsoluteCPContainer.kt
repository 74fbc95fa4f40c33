/*
 * Places child components at explicit bounds on a native container and stacks them by layer.
 * Pointer events from the container go to an InteractiveComponentListeners, where mouse listeners
 * register.
 */
package org.jallarex.component.absolute

import io.nacular.doodle.core.Container
import io.nacular.doodle.core.View
import io.nacular.doodle.geometry.Rectangle
import org.jallarex.canvas.MouseListener
import org.jallarex.canvas.MouseMotionListener
import org.jallarex.component.CPComponent
import org.jallarex.component.CPInteractiveComponent
import org.jallarex.component.InteractiveComponentListeners
import org.jallarex.geom.Rectangle2D

class AbsoluteCPContainer(
    layout: Layout
): CPInteractiveComponent {
    /**
     * Layer of each native child view; every child must be listed here, since insertion reads
     * layers with getValue, which throws for a missing view.
     */
    private val layers = mutableMapOf<View, Int>()
    private val bounds = mutableMapOf<CPComponent, Rectangle2D>()

    fun addComponent(component: CPComponent) {
        addComponent(component, 0)
    }

    /**
     * Children stand ordered by layer, a higher layer after (on top); within a layer, as added.
     */
    fun addComponent(component: CPComponent, layer: Int) {
        layers[component.nativeComponent] = layer
        // The index counts children at or below the new layer: with layers [0, 0, 2], adding at
        // layer 1 gives index 2 and order [0, 0, 1, 2].
        nativeComponent.children.add(nativeComponent.children.count { layers.getValue(it) <= layer }, component.nativeComponent)
    }

    fun getBounds(child: CPComponent): Rectangle2D? {
        return bounds[child]
    }

    /**
     * The Rectangle2D is kept for getBounds and copied to the native view; getBounds gives null
     * for a component never set.
     */
    fun setBounds(component: CPComponent, bounds: Rectangle2D) {
        this.bounds[component] = bounds
        component.nativeComponent.bounds = Rectangle(bounds.x, bounds.y, bounds.width, bounds.height)
    }

    fun setVisible(component: CPComponent, visible: Boolean) {
        component.nativeComponent.visible = visible
    }

    val width: Double
        get() = nativeComponent.size.width
    val height: Double
        get() = nativeComponent.size.height
    /**
     * The lambda reads handler only when an event fires, after construction has set it.
     */
    override val nativeComponent = Container().apply { pointerChanged += { handler.fire(it) } }

    val handler = InteractiveComponentListeners()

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
