package secret

/**
 * A lambda representing a function that takes no arguments and does nothing.
 *
 * This is an object implementation of the `() -> Unit` function type.
 */
internal object UnitSupplier2 : () -> Unit {
    /**
     * Shared no-op singleton; calling it any number of times has no effect.
     */
    override fun invoke() = Unit
}
