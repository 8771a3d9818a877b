/*
 * Suspending function that always returns true.
 */
package secret

suspend fun trueSuspendLambda(): Boolean = true
