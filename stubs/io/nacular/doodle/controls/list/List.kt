// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.list

import io.nacular.doodle.controls.ListModel
import io.nacular.doodle.controls.SimpleListModel
import io.nacular.doodle.core.View
import io.nacular.doodle.core.observed

/** The user's choice of a row sets selection. */
class List<T, M : ListModel<T>>(val model: M) : View() {
    val selectionChanged = mutableListOf<(Int?) -> Unit>()
    var selection: Int? by observed(null, selectionChanged)
}

fun <T> List(values: kotlin.collections.List<T>): List<T, ListModel<T>> = List(SimpleListModel(values))
