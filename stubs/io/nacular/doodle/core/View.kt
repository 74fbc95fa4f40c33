// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.core

import io.nacular.doodle.event.PointerEvent
import io.nacular.doodle.geometry.Rectangle
import io.nacular.doodle.geometry.Size
import kotlin.properties.Delegates

open class View {
    var bounds = Rectangle()
    var size: Size
        get() = Size(bounds.width, bounds.height)
        set(value) {
            bounds = bounds.copy(width = value.width, height = value.height)
        }
    var visible = true
    var enabled = true
    val pointerChanged = mutableListOf<(PointerEvent) -> Unit>()

    /** The user's pointer act on this view. */
    fun handlePointerEvent(event: PointerEvent) = pointerChanged.forEach { it(event) }
}

open class Container : View() {
    val children = mutableListOf<View>()
    var layout: Layout? = null

    fun add(child: View) {
        children += child
        layout?.layout(this)
    }

    operator fun plusAssign(child: View) = add(child)

    open fun remove(child: View) {
        children -= child
    }
}

/** Places a container's children. */
fun interface Layout {
    fun layout(container: Container)
}

/** A state that tells the observers each new value it takes: the one observer shape of the stand-ins. */
fun <T> observed(initial: T, observers: List<(T) -> Unit>) =
    Delegates.observable(initial) { _, old, new -> if (old != new) observers.forEach { it(new) } }
