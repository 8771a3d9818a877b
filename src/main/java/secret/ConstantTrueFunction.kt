/*
 * Predicate that ignores its argument, even null, and returns true.
 */
package secret

val ConstantTrueFunction: (Any?) -> Boolean = { true }
