package secret

/**
 * Empty action that does nothing.
 */
object EmptyUnitAction18 : () -> Unit {
    /**
     * Does nothing; one shared instance serves every caller needing a callback.
     */
    override fun invoke() {}
}
