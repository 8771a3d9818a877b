/*
 * Runs setDistancefromDrag with the stored state and delta inside the mutate block of state.i.
 */
package secret

import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshDragAction(
    private val state: PullRefreshState,
    private val delta: Float
) {
    suspend fun run(): Unit = state.i.mutate {
        setDistancefromDrag(state, delta)
    }
}
