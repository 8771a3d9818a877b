package secret

/** Suspending wrapper that applies [function] to its argument. */
class InvokeFunctionSuspend<T, R>(val function: (T) -> R) : suspend (T) -> R {
    override suspend fun invoke(value: T): R {
        // Never suspends; function runs synchronously in the caller's coroutine.
        return function(value)
    }
}
