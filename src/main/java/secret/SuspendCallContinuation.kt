/*
 * Suspends on the owner's animateToTarget with a null argument.
 */
package secret

class SuspendCallContinuation(
    private val owner: SwipeableTargetCollector,
) {
    suspend fun invokeSuspend(): Any? =
        owner.animateToTarget(null)
}
