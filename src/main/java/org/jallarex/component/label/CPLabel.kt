/*
 * Wraps a label whose text follows a string property. The text accessor reads and writes the
 * property, so the label changes through the property's listener, never directly.
 */
package org.jallarex.component.label

import com.macrofocus.common.properties.MutableProperty
import io.nacular.doodle.controls.text.Label
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

class CPLabel(private val property: MutableProperty<String>) : CPComponent {
    override val nativeComponent = Label().apply { property.follow { text = it } }

    var text: String
        get() = property.value
        set(value) {
            property.value = value
        }
}
