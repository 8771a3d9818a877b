package secret

/**
 * Lambda that does nothing.
 */
object EmptyUnitLambda28 : () -> Unit {
    /**
     * Stateless and shared, so it can stand in wherever a no-op callback is required.
     */
    override fun invoke() {
    }
}
