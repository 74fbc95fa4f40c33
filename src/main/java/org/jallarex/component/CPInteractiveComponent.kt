/*
 * A component that also takes pointer listeners; its four methods match
 * InteractiveComponentListeners' add and remove methods one for one.
 */
package org.jallarex.component

import org.jallarex.canvas.MouseListener
import org.jallarex.canvas.MouseMotionListener

interface CPInteractiveComponent : CPComponent {
    fun addMouseListener(l: MouseListener)
    fun addMouseMotionListener(l: MouseMotionListener)
    fun removeMouseListener(l: MouseListener)
    fun removeMouseMotionListener(l: MouseMotionListener)
}
