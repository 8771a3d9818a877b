/*
 * Runs a drag block on a DeltaDraggableState's drag scope through its mutator mutex, so a newer
 * block with equal or higher priority cancels the running one.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope

suspend fun MutateWith(
    state: DeltaDraggableState,
    priority: MutatePriority,
    block: suspend DragScope.() -> Unit
){
    state.mutatorMutex.mutateWith(
        receiver = state.dragScope,
        priority = priority,
        block = block
    )
}
