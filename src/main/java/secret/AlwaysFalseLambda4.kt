package secret

/**
 * Condition lambda that always returns false.
 */
object AlwaysFalseLambda4 : () -> Boolean {
    /**
     * Every call returns false.
     */
    override fun invoke(): Boolean {
        return false
    }
}
