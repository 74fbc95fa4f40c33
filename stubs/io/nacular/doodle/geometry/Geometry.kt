// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.geometry

data class Size(val width: Double, val height: Double) {
    constructor(side: Int) : this(side.toDouble(), side.toDouble())
}

data class Rectangle(val x: Double = 0.0, val y: Double = 0.0, val width: Double = 0.0, val height: Double = 0.0)
