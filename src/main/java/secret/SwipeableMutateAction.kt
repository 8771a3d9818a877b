package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SwipeableV2State

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] through the mutex of [state] with the given [priority].
 */
class SwipeableMutateAction(
    private val state: SwipeableV2State<*>,
    private val priority: MutatePriority,
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scope is not used. block only ever runs inside mutate, with the given priority.
        state.e.mutate(priority, block)
    }
}
