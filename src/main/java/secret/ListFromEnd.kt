/*
 * Position 1 returns the last element; position size returns the first.
 */
package secret

fun <T> List<T>.getFromEnd(position: Int): T =
    this[size - position]
