/*
 * Keeps a list of entries in step with a two-column grid, where entry i sits in grid row i.
 * Inserting or removing an entry moves every later entry's views down or up one grid row. The
 * four-argument add builds an expandable entry: a toggle button beside the component shows or
 * hides a content row placed just below it.
 */
package org.jallarex.component.panel

import io.nacular.doodle.controls.buttons.ToggleButton
import io.nacular.doodle.controls.panels.GridPanel
import io.nacular.doodle.geometry.Size
import io.nacular.doodle.utils.Resizer
import org.jallarex.component.CPComponent
import org.jallarex.component.CPSeparator
import org.jallarex.component.DoodleComponentWrapper

/**
 * Form panel for hierarchical key-value pairs. The left side of the panel contains labels
 * while the right side contains values.
 */
class CPFormPanel : CPComponent {
    /**
     * Either side of an entry may be null, which leaves that cell empty.
     */
    protected val rows = mutableListOf<Row>()

    private val gridPane = GridPanel().apply {
        rowSizingPolicy = GridPanel.fitPanel
        columnSizingPolicy = GridPanel.fitPanel
        size = Size(200)

        Resizer(this).movable = false
    }

    override val nativeComponent = gridPane

    open fun add(label: CPComponent?, component: CPComponent?) =
            add(index = rows.size, label = label, component = component)

    open fun add(label: CPComponent, component: CPComponent?, content: CPComponent?) =
        add(rows.size, label, component, content)

    open fun add(index: Int, label: CPComponent?, component: CPComponent?): Int {
        // Frees grid row index first; inserting at 1 among 3 entries moves entries 1 and 2 to grid
        // rows 2 and 3.
        for (i in index until rows.size) {
            val r = rows[i]
            if (r.left != null) {
                gridPane.remove(r.left.nativeComponent)
                gridPane.add(r.left.nativeComponent, i + 1, 0)
            }
            if (r.right != null) {
                gridPane.remove(r.right.nativeComponent)
                gridPane.add(r.right.nativeComponent, i + 1, 1)
            }
        }

        rows.add(index, Row(label, component))

        label?.nativeComponent?.let { l ->
            println("adding $l with ${l.size}")
            gridPane.add(l, index, 0)
        }

        component?.let {
            gridPane.add(it.nativeComponent, index, 1)
        }

        return index
    }

    /**
     * @return the rows that were created (one or two rows).
     */
    open fun add(index: Int, label: CPComponent?, component: CPComponent?, content: CPComponent?): IntArray {
        val button = ToggleButton(text = "\u21F2")
        val panel = GridPanel().apply {
            add(button)
            // A null component throws here, before any row is added.
            add(component!!.nativeComponent)
        }
        val r1 = add(index, label, DoodleComponentWrapper(panel))
        if (content != null) {
            val update = {
                content.nativeComponent.visible = button.selected
                button.text = if (button.selected)  "\u21F1" else "\u21F2"
            }
            // Running once makes the content's visibility and the arrow match the button's
            // starting state.
            update()
            button.selectedChanged += { update() }
            // The content takes the next row with no label, pushing later rows down once more.
            val r2 = add(index + 1, null, content)
            return intArrayOf(r1, r2)
        } else {
            button.selected = false
            return intArrayOf(r1)
        }
    }

    /**
     * Each index names a row as it stands before the call; the rows are removed from the last up,
     * so removing [1, 2] from 4 rows removes the original rows 1 and 2.
     */
    open fun remove(rows: List<Int>) {
        // Going in descending order keeps the indices not yet handled pointing at the same
        // entries.
        rows.sortedDescending().forEach { index ->
            val r = this.rows[index]
            r.left?.let { gridPane.remove(it.nativeComponent) }
            r.right?.let { gridPane.remove(it.nativeComponent) }

            this.rows.removeAt(index)

            // Removing entry 1 of 4 moves entries 2 and 3 up to grid rows 1 and 2.
            for (i in index until this.rows.size) {
                val r = this.rows[i]
                if (r.left != null) {
                    gridPane.remove(r.left.nativeComponent)
                    gridPane.add(r.left.nativeComponent, i, 0)
                }
                if (r.right != null)  {
                    gridPane.remove(r.right.nativeComponent)
                    gridPane.add(r.right.nativeComponent, i, 1)
                }
            }
        }
    }

    fun addSeparator() {
        // The separator fills the label cell of a new last row.
        add(CPSeparator(), null)
    }

    class Row(val left: CPComponent?, val right: CPComponent?)
}
