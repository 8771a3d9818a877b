/*
 * Handles one tap: it consumes the first down, starts onPress, then waits for the pointer to lift.
 * A lift is consumed and reported to onTap at its position, while a cancellation calls no tap
 * callback. Work on pressState is launched on coroutineScope rather than awaited, so tracking the
 * pointer continues meanwhile.
 */
package secret

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.TapGestureCoroutine(
    coroutineScope: CoroutineScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: ((Offset) -> Unit)?,
    pressState: PressGestureScopeImpl,
) {
    coroutineScope.launch { SuspendRunLambda(pressState) }
    val firstDown = awaitFirstDown()
    firstDown.consume()
    // The comparison is by identity, so only the NoPressGesture instance itself skips launching
    // the press job.
    if (onPress !== NoPressGesture) {
        coroutineScope.launch { PointerPositionInvoker(onPress, pressState, firstDown) }
    }
    val up = waitForUpOrCancellation()
    if (up == null) {
        coroutineScope.launch { MutexUnlockSuspend(pressState) }
    } else {
        up.consume()
        coroutineScope.launch { ReleaseLockAction(pressState) }
        onTap?.invoke(up.position)
    }
}
