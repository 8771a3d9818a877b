package secret

/**
 * Zero-argument lambda that does nothing.
 */
internal object UnitLambda6 : () -> Unit {
    /**
     * Calling it has no effect and never throws.
     */
    override fun invoke() {

    }
}
