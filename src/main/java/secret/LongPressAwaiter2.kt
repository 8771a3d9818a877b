/*
 * Detects a long press. After the first down on the Initial pass, TapUpWaiter gets the view
 * configuration's long-press timeout to finish. If it times out, onLongPress runs and every change
 * in the next pointer event is consumed. A wait that finishes in time returns without calling
 * onLongPress.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

internal suspend fun AwaitPointerEventScope.LongPressAwaiter(
    onLongPress: () -> Unit
) {
    val longPressTimeout = viewConfiguration.longPressTimeoutMillis
    // The same pass is used for the down, the wait and the final event, so all three are seen at
    // the Initial stage.
    val pass = PointerEventPass.Initial

    awaitFirstDown(pass = pass)


    // Running out of time before the wait completes counts as a long press.
    try {
        withTimeout(longPressTimeout) { TapUpWaiter(pass) }
    } catch (e: PointerEventTimeoutCancellationException) {
        onLongPress()
        awaitPointerEvent(pass).changes.forEach {
            it.consume()
        }
    }
}
