package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

class LoadingMutateWithTask(
    private val state: MutexDragState,
    private val priority: MutatePriority,
    private val block: suspend DragScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isDragging is true while block runs under the mutex, and is reset when block ends or is
        // cancelled.
        state.dragMutex.mutateWith(state.dragScope, priority) {
            state.isDragging.value = true
            try { block() } finally { state.isDragging.value = false }
        }
    }
}
