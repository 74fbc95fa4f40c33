// Stand-in for com.macrofocus.common, which the registry does not serve: a small working replacement.
package com.macrofocus.common.format

fun interface CPFormat<E> {
    fun format(value: E): String
}
