// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.controls.text

import io.nacular.doodle.core.View

class Label(var text: String = "") : View()
