package secret

/**
 * A lambda representing a function that takes no arguments and returns a `false` boolean value.
 */
internal object FalseSupplier4 : () -> Boolean {
    /**
     * Singleton with no captured state, so every use shares one instance.
     */
    override fun invoke() = false
}
