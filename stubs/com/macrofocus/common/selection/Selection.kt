// Stand-in for com.macrofocus.common, which the registry does not serve.
package com.macrofocus.common.selection

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty

/** The one selected item, or null. */
interface MutableSingleSelection<E> : MutableProperty<E?>

class SimpleSingleSelection<E> : SimpleProperty<E?>(null), MutableSingleSelection<E>

/** The set of selected items. */
interface MutableSelection<E> : MutableProperty<Set<E>>

class SimpleSelection<E> : SimpleProperty<Set<E>>(emptySet()), MutableSelection<E>
