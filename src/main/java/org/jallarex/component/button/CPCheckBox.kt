/*
 * Wraps a check box and, when given a property, binds its selected state both ways, so clicks
 * write the property and property changes set the box.
 */
package org.jallarex.component.button

import com.macrofocus.common.properties.MutableProperty
import io.nacular.doodle.controls.buttons.CheckBox
import org.jallarex.component.CPComponent
import org.jallarex.component.bind

/**
 * Without a property, the check box keeps its own state.
 */
class CPCheckBox(text: String, property: MutableProperty<Boolean>?) : CPComponent {
    override val nativeComponent = CheckBox(text).apply { property?.bind(selectedChanged) { selected = it } }
}
