package org.jallarex.component.input

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.ListModel
import io.nacular.doodle.controls.list.List
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent
import org.jallarex.font.MkFont

class CPFontPicker() : CPComponent {
    /**
     * The native view is a doodle List built from an empty list, so it starts with no entries.
     */
    override val nativeComponent: List<View, ListModel<View>> = List(emptyList())

    constructor(property: MutableProperty<MkFont?> = SimpleProperty.newInstance(null)) : this()

    fun setProperty(property: MutableProperty<MkFont?>) {
    }
}
