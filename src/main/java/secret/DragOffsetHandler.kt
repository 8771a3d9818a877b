/*
 * Turns a drag callback that receives an Offset into launching a drag coroutine in scope. Mode
 * picks which coroutine body runs, and both bodies receive the same dragState and dragOffset.
 */
package secret

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragOffsetHandler(
    private val scope: CoroutineScope,
    private val dragState: DraggableState,
    private val dragOffset: State<Float>,
    private val mode: Int
) : Function1<Offset,Unit> {
    override fun invoke(offset: Offset): Unit {
        launchDrag(offset.packedValue)
        return Unit
    }

    fun launchDrag(offset: Long) {
        // Mode 0 launches SliderDragSuspendLambda; any other value, such as 1, launches
        // DragStartCallback.
        when (mode) {
            0 -> scope.launch(block = SliderDragSuspendLambda(dragState, dragOffset))
            else -> scope.launch(block = DragStartCallback(dragState, dragOffset))
        }
    }
}
