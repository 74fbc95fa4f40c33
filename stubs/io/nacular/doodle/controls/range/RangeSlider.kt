// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.range

import io.nacular.doodle.core.View
import io.nacular.doodle.core.observed

/** The user's drag sets value. */
class RangeSlider(val range: ClosedFloatingPointRange<Double>) : View() {
    val changed = mutableListOf<(ClosedFloatingPointRange<Double>) -> Unit>()
    var value by observed(range, changed)
}
