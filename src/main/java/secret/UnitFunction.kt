/*
 * A shared no-op function value that ignores each call and returns Unit.
 */
package secret

internal val UnitFunction: () -> Unit = {}
