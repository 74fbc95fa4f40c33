/*
 * Prints showCase's view tree depth first, with two spaces of indent per level, and then clicks
 * the first and last push buttons among the root's direct children.
 */
package example

import io.nacular.doodle.controls.buttons.Button
import io.nacular.doodle.controls.buttons.PushButton
import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.core.Container
import io.nacular.doodle.core.View
import org.jallarex.component.showCase

/**
 * Does the host's part for showCase: prints its view tree, one view a line, then presses two of
 * its buttons, whose commands print.
 */
fun main() {
    fun print(view: View, depth: Int) {
        val text = when (view) {
            is Label -> view.text
            is Button -> view.text
            else -> ""
        }
        println("  ".repeat(depth) + "${view::class.simpleName} $text")
        (view as? Container)?.children?.forEach { print(it, depth + 1) }
    }
    print(showCase.nativeComponent, 0)

    // Buttons inside child containers are not found here, and if no direct child is a push button,
    // first() throws.
    val buttons = showCase.nativeComponent.children.filterIsInstance<PushButton>()
    buttons.first().click()
    buttons.last().click()
}
