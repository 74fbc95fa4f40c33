package org.jallarex.component.panel

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.core.Container
import io.nacular.doodle.core.View
import org.jallarex.component.CPComponent
import org.jallarex.component.follow

class CPCollapse(collapsed: MutableProperty<Boolean> = SimpleProperty.newInstance(true),
                 content: CPComponent) : CPComponent {
    /**
     * The native view is a Container holding the content's view, hidden while collapsed holds true;
     * collapsed defaults to a property holding true.
     */
    override val nativeComponent: View = Container().apply {
        this += content.nativeComponent
        collapsed.follow { content.nativeComponent.visible = !it }
    }
}
