package secret

/**
 * Empty body: invoking it only returns Unit, with no side effects.
 */
private object NoOpUnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
