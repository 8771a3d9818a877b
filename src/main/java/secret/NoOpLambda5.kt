package secret

/**
 * Zero-argument no-op lambda.
 */
object NoOpLambda5 : () -> Unit {
    /**
     * Shared single instance for callbacks that must do nothing.
     */
    override fun invoke() {
        // no-op
    }
}
