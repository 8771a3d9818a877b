/*
 * A shared callback that takes no arguments and does nothing.
 */
package secret

val NoOpLambda6 : () -> Unit = {}
