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
        // isDragging is true from before the mutex is taken until block returns.
        state.isDragging.value = true
        state.dragMutex.mutateWith(state.dragScope, priority, block)
        state.isDragging.value = false
    }
}
