/*
 * Callbacks for pointer moves and drags, which InteractiveComponentListeners.fire chooses between
 * by event type.
 */
package org.jallarex.canvas

import io.nacular.doodle.event.PointerEvent

interface MouseMotionListener {
    fun mouseMoved(e: PointerEvent)
    fun mouseDragged(e: PointerEvent)
}
