// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.spinner

import io.nacular.doodle.core.View

interface SpinnerModel<T> {
    val value: T
    fun next()
    fun previous()
}

/** Shows the model's value; the user's steps are next() and previous(). */
class Spinner<T>(private val model: SpinnerModel<T>) : View() {
    val value get() = model.value

    fun next() = model.next()

    fun previous() = model.previous()
}
