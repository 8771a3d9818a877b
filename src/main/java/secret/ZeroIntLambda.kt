/*
 * A shared provider that takes no arguments and always returns 0.
 */
package secret

val ZeroIntLambda : () -> Int = { 0 }
