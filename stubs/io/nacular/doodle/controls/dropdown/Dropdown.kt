// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.dropdown

import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.core.View
import io.nacular.doodle.core.observed

/** The user's choice sets value; itemVisualizer gives the view that shows an item. */
class Dropdown<T>(var values: List<T>) : View() {
    var itemVisualizer: (T) -> View = { Label("$it") }
    val changed = mutableListOf<(T?) -> Unit>()
    var value: T? by observed(null, changed)
}
