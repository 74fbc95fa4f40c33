/*
 * Lets any existing Doodle view stand as a component without adding anything to it.
 */
package org.jallarex.component

import io.nacular.doodle.core.View

class DoodleComponentWrapper(override val nativeComponent: View) : CPComponent
