package org.jallarex.component.list

import com.macrofocus.common.selection.MutableSelection
import com.macrofocus.common.selection.MutableSingleSelection
import io.nacular.doodle.controls.buttons.CheckBox
import io.nacular.doodle.controls.list.List
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

class CPCheckBoxList<E>(
    selection: MutableSingleSelection<E>,
    checks: MutableSelection<E>,
    values: Iterable<E>
) : CPComponent {
    private val items = values.toList()

    private val boxes = items.map { item ->
        CheckBox("$item").apply { selectedChanged += { checks.value = if (it) checks.value + item else checks.value - item } }
    }

    /**
     * The native view is a doodle List of one check box per value, checked while checks holds the
     * value; its chosen row is the selection's value.
     */
    override val nativeComponent: View = List(boxes).apply {
        checks.follow { checked -> boxes.forEachIndexed { i, box -> box.selected = items[i] in checked } }
        selection.follow { selected -> this.selection = items.indexOf(selected).takeIf { it >= 0 } }
        selectionChanged += { row -> selection.value = row?.let(items::get) }
    }
}
