/*
 * Wraps a plain push button with no text, command or menu attached.
 */
package org.jallarex.component.button

import io.nacular.doodle.controls.buttons.PushButton
import org.jallarex.component.CPComponent

class CPSplitMenuButton : CPComponent {
    override val nativeComponent = PushButton()
}
