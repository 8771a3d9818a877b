package secret

// Class: NoOpAction10
object NoOpAction10 : () -> Unit {
    /**
     * Empty callback for places that require a lambda but need no action.
     */
    override fun invoke() {}
}
