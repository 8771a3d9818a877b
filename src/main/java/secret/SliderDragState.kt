package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

/**
 * Every delta, whether raw or from a drag, goes straight to onDelta.
 */
class SliderDragState(val onDelta: (Float) -> Unit): DraggableState {
    val isDragging = mutableStateOf(false)
    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }
    private val mutatorMutex = MutatorMutex()

    override fun dispatchRawDelta(delta: Float) = onDelta.invoke(delta)
    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) = coroutineScope {
        // mutateWith lets a drag of equal or higher priority cancel the running one. isDragging is
        // true while the block runs under the mutex, and is reset when it ends or is cancelled.
        mutatorMutex.mutateWith(dragScope, dragPriority) {
            isDragging.value = true
            try { block() } finally { isDragging.value = false }
        }
    }
}
