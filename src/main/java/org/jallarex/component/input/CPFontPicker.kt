/*
 * Mirrors a nullable font property in a list of generic family names. Picking a row writes a new
 * font of that family into the property. A change to the property moves the list's selection.
 * setProperty detaches the listener it registered on the previous property before following the
 * new one.
 */
package org.jallarex.component.input

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyListener
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.ListModel
import io.nacular.doodle.controls.list.List
import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent
import org.jallarex.component.follow
import org.jallarex.font.MkFont

class CPFontPicker() : CPComponent {
    /**
     * The native view is a doodle List with one entry per font family; the chosen entry is the
     * property's family.
     */
    override val nativeComponent: List<View, ListModel<View>> = List(families.map { Label(it) })

    private var property: MutableProperty<MkFont?>? = null
    private var listener: PropertyListener<MkFont?>? = null

    init {
        // A null row, meaning the selection was cleared, writes nothing, so the property keeps its
        // last font.
        nativeComponent.selectionChanged += { row -> row?.let { property?.value = MkFont(families[it]) } }
    }

    constructor(property: MutableProperty<MkFont?> = SimpleProperty.newInstance(null)) : this() {
        setProperty(property)
    }

    fun setProperty(property: MutableProperty<MkFont?>) {
        listener?.let { this.property?.removePropertyListener(it) }
        this.property = property
        // indexOf gives -1 for a null font or an unlisted family such as "cursive", which clears
        // the selection.
        listener = property.follow { font -> nativeComponent.selection = families.indexOf(font?.family).takeIf { it >= 0 } }
    }
}

/**
 * The generic families that every platform has.
 */
private val families = listOf("serif", "sans-serif", "monospace")
