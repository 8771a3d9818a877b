/*
 * Shared no-argument callback that does nothing when invoked.
 */
package secret

val EmptyUnitLambda33: () -> Unit = {}
