// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.panels

import io.nacular.doodle.core.Container
import io.nacular.doodle.core.View

/**
 * No layout is set, so the rows, columns and sizing policies never move or size a child; Doodle's
 * GridPanel arranges its children in a grid.
 */
class GridPanel : Container() {
    /** Each child's row and column. */
    val positions = mutableMapOf<View, Pair<Int, Int>>()
    var rowSizingPolicy = fitPanel
    var columnSizingPolicy = fitPanel

    fun add(child: View, row: Int, column: Int) {
        add(child)
        positions[child] = row to column
    }

    override fun remove(child: View) {
        super.remove(child)
        positions -= child
    }

    companion object {
        val fitPanel = Any()
    }
}
