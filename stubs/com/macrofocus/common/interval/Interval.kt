// Stand-in for com.macrofocus.common, which the registry does not serve.
package com.macrofocus.common.interval

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty

/** An interval, start to end, that lies between a minimum and a maximum. */
interface MutableBoundedInterval : MutableProperty<ClosedFloatingPointRange<Double>> {
    val minimum: Double
    val maximum: Double
}

class SimpleBoundedInterval(start: Double, end: Double, override val minimum: Double, override val maximum: Double) :
    SimpleProperty<ClosedFloatingPointRange<Double>>(start..end), MutableBoundedInterval
