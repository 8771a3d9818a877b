/*
 * Holds the expanded, pending offset, selected tone and pending option states together with the
 * dismiss callback, scroll state and coroutine scope. invoke opens one awaitPointerEventScope and
 * passes all of them to ZoomPanGestureHandler.
 */
package secret

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// Pointer input block that runs the gesture handler inside awaitPointerEventScope.
class TonePointerInputLoop(
    private val expanded: MutableState<Boolean>,
    private val onDismissRequest: () -> Unit,
    private val scrollState: ScrollableState,
    private val pendingOffset: MutableState<Offset>,
    private val selectedTone: MutableState<Any?>,
    private val pendingOption: MutableState<Any?>,
    private val coroutineScope: CoroutineScope
) {
    /**
     * awaitPointerEventScope suspends until the handler block returns, so invoke lasts as long as
     * that block keeps awaiting events. Argument order must match ZoomPanGestureHandler's
     * constructor.
     */
    suspend operator fun PointerInputScope.invoke() = awaitPointerEventScope(
        ZoomPanGestureHandler(
            expanded,
            onDismissRequest,
            scrollState,
            pendingOffset,
            selectedTone,
            pendingOption,
            coroutineScope
        )
    )
}
