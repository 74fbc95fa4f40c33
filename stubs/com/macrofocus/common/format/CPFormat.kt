// Stand-in for com.macrofocus.common, which the registry does not serve.
package com.macrofocus.common.format

fun interface CPFormat<E> {
    fun format(value: E): String
}
