/*
 * Wraps a color picker that is seeded with the property's color and bound to the property both
 * ways.
 */
package org.jallarex.component.input

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.ColorPicker
import io.nacular.doodle.drawing.Color
import org.jallarex.component.CPComponent
import org.jallarex.component.bind

class CPColorPicker(property: MutableProperty<Color> = SimpleProperty.newInstance(Color(0u))) : CPComponent {
    /**
     * The picker gets the color twice at the start, once from its constructor and once from
     * follow's first call of update.
     */
    override val nativeComponent = ColorPicker(property.value).apply { property.bind(changed) { color = it } }
}
