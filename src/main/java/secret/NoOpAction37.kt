package secret

/**
 * No-op action.
 */
object NoOpAction37 : () -> Unit {
    /**
     * Does nothing. Usable wherever a non-null callback is required.
     */
    override fun invoke() { /* No operation */ }
}
