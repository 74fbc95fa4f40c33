/*
 * Callbacks for pointer press, release and click, which InteractiveComponentListeners.fire chooses
 * between by event type.
 */
package org.jallarex.canvas

import io.nacular.doodle.event.PointerEvent

interface MouseListener {
    fun mousePressed(e: PointerEvent)
    fun mouseReleased(e: PointerEvent)
    fun mouseClicked(e: PointerEvent)
}
