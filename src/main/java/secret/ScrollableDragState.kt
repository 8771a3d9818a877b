/*
 * Turns drag gestures into scrolls through a nested-scroll handler. drag opens a scroll session on
 * the handler's scrollable state and stores that session's scope. Later dragBy calls dispatch
 * through the stored scope as drag-sourced nested scroll. dispatchRawDelta bypasses the session.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.noOpScrollScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ScrollableDragState(
    private val scrollLogicState: State<NestedScrollHandler>,
) : DraggableState,
    DragScope {
    /**
     * Holds the scope of the latest drag session; before any drag it is the no-op scope.
     */
    private var scrollScope: ScrollScope = noOpScrollScope
    /**
     * The handler is read through State on every call, so a replaced handler takes effect right
     * away.
     */
    override fun dispatchRawDelta(delta: Float) {
        scrollLogicState.value.dispatchScrollDelta(
            scrollLogicState.value.toAxisOffset(delta),
        )
    }

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit,
    ) {
        scrollLogicState.value.scrollableState.scroll(dragPriority) {
            // The scope is stored before block runs, so the dragBy calls made inside block use
            // this session.
            this@ScrollableDragState.scrollScope = this
            block()
        }
    }

    override fun dragBy(pixels: Float) {
        scrollLogicState.value.dispatchScroll(
            scrollScope,
            scrollLogicState.value.toAxisOffset(pixels),
            NestedScrollSource.Drag,
        )
    }
}
