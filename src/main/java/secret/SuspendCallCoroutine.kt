/*
 * A suspending wrapper whose invocation runs the held state machine's execute step.
 */
package secret

class SuspendCallCoroutine(private val state: SuspendingStateMachine) {
    suspend operator fun invoke() {
        state.execute()
    }
}
