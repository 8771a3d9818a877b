package secret

/** No-op callback. */
object NoOpUnitCallback : () -> Unit {
    /**
     * Empty on purpose, for places that require a callback but need no action.
     */
    override fun invoke() {}
}
