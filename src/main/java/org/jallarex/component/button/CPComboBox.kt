/*
 * Keeps a dropdown in step with a single-selection model both ways: picking an item writes the
 * selection, and selection changes set the dropdown's value. Each item's view comes from a
 * renderer, a format or plain text, in that order.
 */
package org.jallarex.component.button

import com.macrofocus.common.format.CPFormat
import com.macrofocus.common.properties.PropertyListener
import com.macrofocus.common.selection.MutableSingleSelection
import com.macrofocus.common.selection.SimpleSingleSelection
import io.nacular.doodle.controls.dropdown.Dropdown
import io.nacular.doodle.controls.text.Label
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

class CPComboBox<E>(
    selection: MutableSingleSelection<E> = SimpleSingleSelection(),
    values: Iterable<E> = listOf()
) : CPComponent {

    override val nativeComponent = Dropdown(values.toList())

    private var selection: MutableSingleSelection<E>? = null
    private var listener: PropertyListener<E?>? = null
    private var format: CPFormat<E>? = null
    private var itemRenderer: ItemRenderer<E>? = null

    init {
        nativeComponent.changed += { this.selection?.value = it }
        // Order: the renderer's component; if none, a Label of the formatted text; with no format,
        // the item's string form. Format and renderer are read each time an item is visualized.
        nativeComponent.itemVisualizer = { itemRenderer?.render(it)?.nativeComponent ?: Label(format?.format(it) ?: "$it") }
        setModel(selection, values)
    }

    /**
     * Shows the values and binds the dropdown to the selection; a null selection leaves it unbound.
     */
    fun setModel(selection: MutableSingleSelection<E>?, values: Iterable<E>) {
        // Detaches from the old selection before it is replaced, so the old model stops setting
        // the dropdown; on the first call, from init, there is no listener yet.
        listener?.let { this.selection?.removePropertyListener(it) }
        this.selection = selection
        nativeComponent.values = values.toList()
        listener = selection?.follow { nativeComponent.value = it }
    }

    fun setFormat(format: CPFormat<E>?) {
        this.format = format
    }

    /**
     * An item whose renderer gives no component shows its text.
     */
    fun setRenderer(itemRenderer: ItemRenderer<E>?) {
        this.itemRenderer = itemRenderer
    }

    fun setEnabled(enabled: Boolean) {
        nativeComponent.enabled = enabled
    }

    interface ItemRenderer<E> {
        fun render(item: E): CPComponent?
    }

}
