package secret

/**
 * Empty [() -> Unit] that does nothing.
 */
internal object EmptyUnitLambda36 : () -> Unit {
    /**
     * One shared instance that has no effect when invoked.
     */
    override fun invoke() {}
}
