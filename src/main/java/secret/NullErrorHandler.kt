package secret

/**
 * Error handler that simply ignores errors and returns null
 */
object NullErrorHandler : (Throwable) -> Any? {
    /**
     * Every throwable is dropped unlogged, so callers cannot tell failure from a null result.
     */
    override fun invoke(throwable: Throwable): Any? = null
}
