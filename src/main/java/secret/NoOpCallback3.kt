package secret

// Class: NoOpCallback3
object NoOpCallback3 : () -> Unit {
    /**
     * Empty callback for places that require a lambda but need no action.
     */
    override fun invoke() {}
}
