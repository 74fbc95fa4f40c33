// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.drawing

/**
 * Only a hex value is held; Doodle's Color also carries an opacity.
 */
data class Color(val hex: UInt)
