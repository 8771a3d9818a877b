/*
 * Holds a shared no-argument lambda that does nothing when invoked.
 */
package secret

private val emptyUnitLambda: () -> Unit = {}
