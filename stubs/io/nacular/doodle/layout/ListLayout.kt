// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.layout

import io.nacular.doodle.core.Container
import io.nacular.doodle.core.Layout

/** Stacks the children top to bottom, in order. */
class ListLayout : Layout {
    override fun layout(container: Container) {
        var y = 0.0
        container.children.forEach {
            it.bounds = it.bounds.copy(x = 0.0, y = y)
            y += it.bounds.height
        }
    }
}
