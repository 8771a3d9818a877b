/*
 * Suspending lambda that ignores its scope and only runs the state machine's execute.
 */
package secret

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda2(
    private val stateMachine: SuspendingStateMachine,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateMachine.execute()
    }
}
