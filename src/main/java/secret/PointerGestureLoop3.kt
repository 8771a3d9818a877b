/*
 * Suspends in a loop over pointer gestures, handing each one to TapReleaseHandler with the
 * onGesture callback, until the input coroutine is cancelled.
 */
package secret

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerGestureLoop3(
    pointerScope: PointerInputScope,
    onGesture: () -> Unit,
) {
    pointerScope.awaitEachGesture(
        TapReleaseHandler(onGesture)
    )
}
