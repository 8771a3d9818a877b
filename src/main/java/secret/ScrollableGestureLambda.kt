/*
 * Installs a repeating gesture handler on a pointer input scope only when enabled.
 * TonePointerInputLoop runs each gesture and gets the shared pressed, offset, anchor and drag
 * states, the scroll callback and state, and a coroutine scope.
 */
package secret

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun PointerInputScope.scrollableGesture(
    enabled: Boolean,
    pressedState: MutableState<TonePointerEventType>,
    onScroll: (Float) -> Float,
    scrollState: ScrollableState,
    offsetState: MutableState<Density>,
    anchorState: MutableState<AwaitPointerEventScope>,
    dragState: MutableState<Job?>,
    coroutineScope: CoroutineScope,
) {
    // When disabled the function returns at once, so no gesture is awaited and the shared states
    // are left unchanged.
    if (enabled) {
        // forEachGesture restarts the loop after each gesture ends, as long as the coroutine is
        // still active.
        forEachGesture(
            TonePointerInputLoop(
                pressedState,
                onScroll,
                scrollState,
                offsetState,
                anchorState,
                dragState,
                coroutineScope,
                null
            )
        )
    }
}
