/*
 * Shared no-op callback for places that need a () -> Unit.
 */
package secret

internal val EmptyCallbackSecond: () -> Unit = {}
