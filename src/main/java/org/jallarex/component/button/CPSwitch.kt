/*
 * Wraps a switch whose state follows an optional nullable Boolean property and writes every toggle
 * back to it; with no property, the switch toggles on its own.
 */
package org.jallarex.component.button

import com.macrofocus.common.properties.MutableProperty
import io.nacular.doodle.controls.buttons.Switch
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

/**
 * On while the property holds true; a null property or value means off.
 */
class CPSwitch(property: MutableProperty<Boolean?>? = null) : CPComponent {
    override val nativeComponent = Switch().apply {
        property?.follow { selected = it == true }
        // Only true or false is ever written, so a null in the property is replaced on the first
        // toggle.
        selectedChanged += { property?.value = it }
    }
}
