/*
 * Defines the component contract, in which each component exposes one Doodle view, and two helpers
 * that tie a MutableProperty to such a view. follow pushes property values into the view, and bind
 * does the same while also writing the view's own changes back.
 */
package org.jallarex.component

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyListener
import io.nacular.doodle.core.View

interface CPComponent {
    val nativeComponent: View
}

/**
 * Calls update with the property's value now and after each change, and returns the listener.
 */
internal fun <T> MutableProperty<T>.follow(update: (T) -> Unit) =
    PropertyListener<T> { update(it.newValue) }.also {
        // update runs once before the listener is added, so the view starts out with the
        // property's current value.
        update(value)
        addPropertyListener(it)
    }

/**
 * Binds a view's state both ways: update follows the property, and each change the view's
 * observers are told of is written back to the property.
 */
internal fun <T> MutableProperty<T>.bind(changed: MutableList<(T) -> Unit>, update: (T) -> Unit) {
    follow(update)
    // With a property that notifies only on change, writing back calls update again only when the
    // value differs from the one held.
    changed += { value = it }
}
