/*
 * Holds no state or behavior; the tests pass one to AbsoluteCPContainer's constructor.
 */
package org.jallarex.component.absolute

class Layout
