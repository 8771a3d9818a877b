package secret

/**
 * Shared stateless instance; invoking it has no effect.
 */
object NoOpAction16 : () -> Unit {
    override fun invoke() {
        // Default no-op action
    }
}
