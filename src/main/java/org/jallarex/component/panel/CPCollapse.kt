package org.jallarex.component.panel

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.core.Container
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent

class CPCollapse(collapsed: MutableProperty<Boolean> = SimpleProperty.newInstance(true),
                 content: CPComponent) : CPComponent {
    /**
     * The native view is an empty Container, and collapsed defaults to a property holding true.
     */
    override val nativeComponent: View = Container()
}
