/*
 * Action lambda that does nothing and returns Unit when called.
 */
package secret

val NoOpAction = { Unit }
