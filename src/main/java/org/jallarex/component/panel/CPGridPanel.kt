/*
 * Wraps a grid panel that is filled from the given components when it is built.
 */
package org.jallarex.component.panel

import io.nacular.doodle.controls.panels.GridPanel
import org.jallarex.component.CPComponent

/**
 * Places the components in order, row by row.
 */
class CPGridPanel(rows: Int, columns: Int, vararg components: CPComponent) : CPComponent {
    override val nativeComponent = GridPanel().apply {
        // Component i goes to row i / columns and column i % columns; with 2 columns, three
        // components land at (0,0), (0,1) and (1,0).
        components.forEachIndexed { i, component -> add(component.nativeComponent, i / columns, i % columns) }
    }
}
