/*
 * Supplies a keyboard-open check that always reports false.
 */
package secret

private val keyboardOpenState: () -> Boolean = { false }
