/*
 * Combines two nullable values of any type into a Pair, in order.
 */
package secret

internal val PairCreator: (Any?, Any?) -> Pair<Any?, Any?> = { first, second -> first to second }
