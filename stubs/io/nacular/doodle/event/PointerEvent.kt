// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.event

class PointerEvent(val type: Type) {
    enum class Type { Down, Up, Click, Move, Drag }
}
