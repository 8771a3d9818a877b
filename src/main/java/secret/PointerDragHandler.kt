/*
 * Suspend block that forwards a pointer change's position, read when the block runs, to the drag
 * handler together with the press gesture scope.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

internal class PointerDragHandler(
    private val dragHandler: suspend (PressGestureScopeImpl, Offset) -> Unit,
    private val pointerInputScope: PressGestureScopeImpl,
    private val change: PointerInputChange
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position: Offset = change.position
        dragHandler(pointerInputScope, position)
    }
}
