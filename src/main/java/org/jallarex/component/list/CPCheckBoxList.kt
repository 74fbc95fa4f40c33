package org.jallarex.component.list

import com.macrofocus.common.selection.MutableSelection
import com.macrofocus.common.selection.MutableSingleSelection
import io.nacular.doodle.controls.list.List
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent

class CPCheckBoxList<E>(
    selection: MutableSingleSelection<E>,
    checks: MutableSelection<E>,
    values: Iterable<E>
) : CPComponent {
    /**
     * The native view is a doodle List built from an empty list of E, typed only as View.
     */
    override val nativeComponent: View = List(emptyList<E>())
}
