package secret

/**
 * Do Nothing
 */
object NoOpAction48 : () -> Unit {
    /**
     * Shared single instance; calling it does nothing and returns Unit.
     */
    override fun invoke() {
    }
}
