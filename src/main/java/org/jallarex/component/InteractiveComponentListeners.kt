/*
 * Keeps the mouse and mouse-motion listeners of one component and dispatches each pointer event by
 * its type. Press, release and click go to the mouse listeners, and move and drag go to the motion
 * listeners, each in the order the listeners were added.
 */
package org.jallarex.component

import io.nacular.doodle.event.PointerEvent
import io.nacular.doodle.event.PointerEvent.Type.*
import org.jallarex.canvas.MouseListener
import org.jallarex.canvas.MouseMotionListener

class InteractiveComponentListeners {
    /**
     * These are lists, not sets: adding a listener twice makes it get each event twice, and
     * removing it takes out only the first copy.
     */
    private val mouseListeners = mutableListOf<MouseListener>()
    private val mouseMotionListeners = mutableListOf<MouseMotionListener>()

    fun addMouseListener(l: MouseListener) {
        mouseListeners += l
    }

    fun addMouseMotionListener(l: MouseMotionListener) {
        mouseMotionListeners += l
    }

    fun removeMouseListener(l: MouseListener) {
        mouseListeners -= l
    }

    fun removeMouseMotionListener(l: MouseMotionListener) {
        mouseMotionListeners -= l
    }

    /**
     * Tells the listeners of a pointer event on the component's view.
     */
    fun fire(e: PointerEvent) {
        // Any other event type reaches no listener. A listener must not add or remove listeners
        // while it is being called, because the list is iterated in place.
        when (e.type) {
            Down -> mouseListeners.forEach { it.mousePressed(e) }
            Up -> mouseListeners.forEach { it.mouseReleased(e) }
            Click -> mouseListeners.forEach { it.mouseClicked(e) }
            Move -> mouseMotionListeners.forEach { it.mouseMoved(e) }
            Drag -> mouseMotionListeners.forEach { it.mouseDragged(e) }
        }
    }
}
