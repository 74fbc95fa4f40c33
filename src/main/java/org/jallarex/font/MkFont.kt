/*
 * A font known only by its family; data class equality compares that family, which the font picker
 * tests rely on.
 */
package org.jallarex.font

data class MkFont(val family: String)
