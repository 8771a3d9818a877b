package secret

/** Always returns true. */
object AlwaysTrueAction : () -> Boolean {
    /**
     * Reads no state, so every call returns true with no side effect.
     */
    override fun invoke(): Boolean = true
}
