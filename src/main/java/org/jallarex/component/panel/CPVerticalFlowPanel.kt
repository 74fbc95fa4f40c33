/*
 * Wraps a container whose children are the components' views in argument order; no layout is set
 * here.
 */
package org.jallarex.component.panel

import io.nacular.doodle.core.Container
import org.jallarex.component.CPComponent

class CPVerticalFlowPanel(vararg components: CPComponent) : CPComponent {
    override val nativeComponent = Container().apply { components.forEach { this += it.nativeComponent } }
}
