package secret

/** Calls [block] from a suspending context and returns its result. */
class SuspendCallLambda(
    private val block: () -> Any?,
) {
    /**
     * block is not a suspend function, so it runs to completion without suspending.
     */
    suspend operator fun invoke(): Any? = block()
}
