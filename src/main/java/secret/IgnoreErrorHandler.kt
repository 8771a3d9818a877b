package secret

/** Ignores the given error. */
object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Every throwable, cancellation included, is swallowed; nothing is logged or rethrown.
     */
    override fun invoke(falseNegative: Throwable) = Unit
}
