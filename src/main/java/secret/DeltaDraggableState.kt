/*
 * Turns a plain delta callback into a DraggableState: deltas from dispatchRawDelta and from dragBy
 * inside a drag block both reach onDelta. drag runs its block through a MutatorMutex, so a new
 * drag of equal or higher priority cancels one already running.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import kotlinx.coroutines.coroutineScope

class DeltaDraggableState(
    val onDelta: (Float) -> Unit
) : DraggableState {
    val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            onDelta(pixels)
        }
    }
    val mutatorMutex = MutatorMutex()

    override fun dispatchRawDelta(delta: Float) {
        onDelta.invoke(delta)
    }

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        coroutineScope {
            mutatorMutex.mutateWith(dragScope, dragPriority, block)
        }
    }
}
