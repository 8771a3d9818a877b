package secret

// Class: NoOpThunk
object NoOpThunk : () -> Unit {
    /**
     * Empty callback for places that require a lambda but need no action.
     */
    override fun invoke() {}
}
