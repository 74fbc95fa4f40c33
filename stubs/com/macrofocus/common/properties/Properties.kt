// Stand-in for com.macrofocus.common, which the registry does not serve.
package com.macrofocus.common.properties

interface MutableProperty<T> {
    var value: T
    fun addPropertyListener(listener: PropertyListener<T>)
    fun removePropertyListener(listener: PropertyListener<T>)
}

fun interface PropertyListener<T> {
    fun propertyChanged(event: PropertyEvent<T>)
}

class PropertyEvent<T>(val newValue: T)

/** Tells its listeners of each change of value; setting the value it holds tells no one. */
open class SimpleProperty<T>(value: T) : MutableProperty<T> {
    private val listeners = mutableListOf<PropertyListener<T>>()

    override var value = value
        set(value) {
            if (field == value) return
            field = value
            listeners.toList().forEach { it.propertyChanged(PropertyEvent(value)) }
        }

    override fun addPropertyListener(listener: PropertyListener<T>) {
        listeners += listener
    }

    override fun removePropertyListener(listener: PropertyListener<T>) {
        listeners -= listener
    }

    companion object {
        fun <T> newInstance(value: T): MutableProperty<T> = SimpleProperty(value)
    }
}
