package secret

/**
 * Shared callback that does nothing when invoked; one instance is reused.
 */
internal val EmptyCallback2: () -> Unit = {
    // No operation
}
