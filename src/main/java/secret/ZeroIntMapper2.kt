/*
 * Ignores its Number argument and always returns the Int zero.
 */
package secret

private val ZeroIntMapper2: (Number) -> Int = { _ -> 0 }
