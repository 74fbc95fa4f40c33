/*
 * Adapts a number that lives elsewhere to a Doodle spinner model that keeps no copy of it. Each
 * value access calls read, and each step reads again, checks the range and then calls write. The
 * private constructor takes these three; the public constructors build them for a property of any
 * Number type, for a fresh property starting at Int 0, or for the start of a bounded interval.
 */
package org.jallarex.component.input

import com.macrofocus.common.interval.MutableBoundedInterval
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.spinner.Spinner
import io.nacular.doodle.controls.spinner.SpinnerModel
import org.jallarex.component.CPComponent

/**
 * Spins the number that read gives by one a step, never out of range, and hands each new number
 * to write. An Int stays an Int.
 */
@Suppress("UNCHECKED_CAST")
class CPSpinner<T> private constructor(
    read: () -> Number,
    range: ClosedRange<Double>,
    write: (Number) -> Unit
) : CPComponent {
    override val nativeComponent = Spinner(object : SpinnerModel<Number> {
        // Read afresh on every access, so outside changes to the source show without any listener.
        override val value get() = read()
        override fun next() = step(1)
        override fun previous() = step(-1)

        // A step whose result falls outside range is dropped and nothing is written. For example,
        // with range 0 to 10 and a current value of 0.0, previous tries -1.0 and does nothing.
        private fun step(by: Int) = read().let {
            // Only an Int keeps its type (5 becomes 6); any other Number is written as a Double
            // (1.5 becomes 0.5).
            if (it.toDouble() + by in range) write(if (it is Int) it + by else it.toDouble() + by)
        }
    })

    /**
     * The range is the whole span of Double, so this spinner is bounded only by the number type.
     * The property must hold a Number at every read, or the cast throws.
     */
    constructor(property: MutableProperty<T>) :
            this({ property.value as Number }, -Double.MAX_VALUE..Double.MAX_VALUE, { property.value = it as T })

    /**
     * A private property starting at Int 0, so this spinner counts in whole numbers.
     */
    constructor() : this(SimpleProperty.newInstance<Number>(0) as MutableProperty<T>)

    /**
     * Spins the interval's start within its minimum and maximum; the end stays, unless the start
     * passes it.
     */
    constructor(interval: MutableBoundedInterval) : this(
        { interval.value.start },
        interval.minimum..interval.maximum,
        { interval.value = it.toDouble()..maxOf(it.toDouble(), interval.value.endInclusive) })
}
