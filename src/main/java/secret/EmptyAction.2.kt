package secret

/**
 * Shared lambda that does nothing, for callbacks needing no action.
 */
internal val EmptyAction: () -> Unit = { }
