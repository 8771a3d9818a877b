/*
 * Suspends for as long as pointer input lasts, handing every gesture to one TapGestureCoroutine
 * built here with this coroutine scope, the press block, the gesture callback and the shared press
 * state.
 */
package secret

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [TapGestureCoroutine] for every gesture on [pointerInputScope].
 */
suspend fun CoroutineScope.pointerGesture(
    pointerInputScope: PointerInputScope,
    block: suspend PressGestureScope.(Offset) -> Unit,
    onGesture: (Offset) -> Unit,
    gestureState: PressGestureScopeImpl,
) {
    pointerInputScope.awaitEachGesture(
        TapGestureCoroutine(
            scope = this,
            block = block,
            onGesture = onGesture,
            gestureState = gestureState,
        ),
    )
}
