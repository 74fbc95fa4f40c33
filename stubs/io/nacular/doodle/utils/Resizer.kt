// Stand-in for Doodle, which the registry does not serve; nothing is drawn.
package io.nacular.doodle.utils

import io.nacular.doodle.core.View

/** Would let the user resize (and, while movable, move) the view; nothing is drawn, so it only holds the flag. */
class Resizer(view: View) {
    var movable = true
}
