/*
 * Suspend function that returns at once without suspending or doing work.
 */
package secret

suspend fun NoOpSuspendLambda() { }
