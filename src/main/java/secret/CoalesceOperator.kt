/*
 * Returns the first argument unless it is null, in which case the second.
 */
package secret

val CoalesceOperator = { first: Any?, second: Any? -> first ?: second }
