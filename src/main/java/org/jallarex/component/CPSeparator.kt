/*
 * A component whose native view is a bare View with nothing added to it.
 */
package org.jallarex.component

import io.nacular.doodle.core.View

class CPSeparator : CPComponent {
    override val nativeComponent: View = View()
}
