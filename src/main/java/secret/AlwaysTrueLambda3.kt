/*
 * Shared no-argument lambda that returns true on every call.
 */
package secret

internal val AlwaysTrueLambda: () -> Boolean = { true }
