package secret

/**
 * Tiny stateless lambda.
 */
internal object EmptyUnitAction11 : () -> Unit {
    /**
     * A single shared instance, so every use is the same no-op.
     */
    override operator fun invoke() = Unit
}
