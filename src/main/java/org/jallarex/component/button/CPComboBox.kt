package org.jallarex.component.button

import com.macrofocus.common.format.CPFormat
import com.macrofocus.common.selection.MutableSingleSelection
import com.macrofocus.common.selection.SimpleSingleSelection
import io.nacular.doodle.controls.dropdown.Dropdown
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent

class CPComboBox<E>(
    selection: MutableSingleSelection<E> = SimpleSingleSelection(),
    values: Iterable<E> = listOf()
) : CPComponent {

    /**
     * toList copies the values once at construction, so the dropdown keeps that snapshot even if
     * the Iterable changes later.
     */
    override val nativeComponent: View = Dropdown(values.toList())

    fun setModel(selection: MutableSingleSelection<E>?, values: Iterable<E>) {

    }

    fun setFormat(format: CPFormat<E>?) {

    }

    fun setRenderer(itemRenderer: ItemRenderer<E>?) {

    }

    /**
     * Writes straight through to the native Dropdown view.
     */
    fun setEnabled(enabled: Boolean) {
        nativeComponent.enabled = enabled
    }

    /**
     * A renderer may return null for an item.
     */
    interface ItemRenderer<E> {
        fun render(item: E): CPComponent?
    }

}
