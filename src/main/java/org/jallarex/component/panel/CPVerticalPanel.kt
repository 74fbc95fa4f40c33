/*
 * Stacks components in the order they are added, putting each native view into a container laid
 * out by ListLayout.
 */
package org.jallarex.component.panel

import io.nacular.doodle.core.Container
import io.nacular.doodle.layout.ListLayout
import org.jallarex.component.CPComponent
import org.jallarex.component.ComponentFactory

class CPVerticalPanel : CPComponent, ComponentFactory {
    override val nativeComponent = Container().apply { layout = ListLayout() }

    override fun add(component: CPComponent) {
        nativeComponent += component.nativeComponent
    }
}
