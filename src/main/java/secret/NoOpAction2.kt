package secret

/**
 * Does nothing.
 */
object NoOpAction2 : () -> Unit {
    /**
     * Fits wherever a () -> Unit callback is required but nothing should happen.
     */
    override fun invoke() = Unit
}
