/*
 * Wraps a range slider bound both ways to a bounded interval; by default the interval runs from 0
 * to 0 on a track of 0 to 100.
 */
package org.jallarex.component.input

import com.macrofocus.common.interval.MutableBoundedInterval
import com.macrofocus.common.interval.SimpleBoundedInterval
import io.nacular.doodle.controls.range.RangeSlider
import org.jallarex.component.CPComponent
import org.jallarex.component.bind

/**
 * Slides over the interval's minimum to maximum; its value is the interval's start to end.
 */
class CPSlider(interval: MutableBoundedInterval = SimpleBoundedInterval(0.0, 0.0, 0.0, 100.0)) : CPComponent {
    /**
     * The track's bounds are read only once, at construction, so later changes to the minimum or
     * maximum do not move the track.
     */
    override val nativeComponent = RangeSlider(interval.minimum..interval.maximum).apply {
        interval.bind(changed) { value = it }
    }
}
