/*
 * An immutable rectangle given by origin and size and compared by value; AbsoluteCPContainer's
 * bounds are expressed in it.
 */
package org.jallarex.geom

data class Rectangle2D(val x: Double, val y: Double, val width: Double, val height: Double)
