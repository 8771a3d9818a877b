package secret

// No-op lambda
object EmptyUnitLambda20 : () -> Unit {
    /**
     * Does nothing, for callers that need a callback but no action.
     */
    override fun invoke() {}
}
