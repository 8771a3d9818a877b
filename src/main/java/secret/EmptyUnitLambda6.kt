package secret

/**
 * A Function0 that takes no arguments and doesn't produce any result.
 */
internal object EmptyUnitLambda6 : () -> Unit {
    /**
     * As an object, one shared instance serves every caller needing a no-op.
     */
    override fun invoke() {
        // Do nothing
    }
}
