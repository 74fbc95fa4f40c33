// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls

import io.nacular.doodle.core.View
import io.nacular.doodle.core.observed
import io.nacular.doodle.drawing.Color

interface ListModel<T> : List<T>

class SimpleListModel<T>(values: List<T>) : ListModel<T>, List<T> by values

/** The user's choice sets color. */
class ColorPicker(color: Color) : View() {
    val changed = mutableListOf<(Color) -> Unit>()
    var color by observed(color, changed)
}
