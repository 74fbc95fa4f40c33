/*
 * Wraps a bare, empty View as a component that adds no behavior of its own.
 */
package org.jallarex.canvas

import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent

class CPCanvas : CPComponent {
    override val nativeComponent = View()
}
