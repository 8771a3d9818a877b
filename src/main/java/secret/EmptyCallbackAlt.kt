package secret

/**
 * Another shared callback that does nothing when invoked.
 */
internal val EmptyCallbackAlt: () -> Unit = {
    // No operation
}
