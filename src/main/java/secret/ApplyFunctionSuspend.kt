package secret

/**
 * Applies the given function to the received value.
 */
class ApplyFunctionSuspend(private val transform: (Any?) -> Any?) {
    /**
     * transform itself is not suspending; this only exposes it as a suspend call.
     */
    suspend operator fun invoke(value: Any?): Any? = transform(value)
}
