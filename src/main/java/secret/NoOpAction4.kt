package secret

/**
 * Callback that does nothing, for places that need an action.
 */
object NoOpAction4 : () -> Unit {
    override fun invoke() {
        // No-op action
    }
}
