package secret

/**
 * Callback that does nothing.
 */
object EmptyUnitLambda7 : () -> Unit {
    /**
     * Being an object, one shared instance serves every caller that needs a callback doing
     * nothing.
     */
    override fun invoke() {
        // No-op
    }
}
