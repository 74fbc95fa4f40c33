/*
 * Wraps an empty container; nothing here adds children or sets a layout.
 */
package org.jallarex.component.panel

import io.nacular.doodle.core.Container
import org.jallarex.component.CPComponent

class CPFillMiddlePanel : CPComponent {
    override val nativeComponent = Container()
}
