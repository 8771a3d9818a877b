/*
 * Waits for the pointer to lift or the press to cancel. A lift is consumed, TapUpFeedbackAction is
 * launched on the outer scope, and onTap gets the up position. A cancel launches
 * UnlockMutexAction2 and gives onCancel, if set, the position of lastChange.
 */
package secret

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Suspend handler that awaits the pointer-up action and invokes the
 * [onTap] / [onCancel] callbacks.
 */
internal class TapGestureHandler7(
    private val coroutineScope: CoroutineScope,
    private val onTap: (Offset) -> Unit,
    private val onCancel: ((Offset) -> Unit)?,
    private val lastChange: Ref.ObjectRef<PointerInputChange>,
    private val tapState: PressGestureState,
) {
    suspend operator fun invoke(currentScope: AwaitPointerEventScope) {
        val up = currentScope.waitForUpOrCancellation()
        // Null means the press was cancelled, so there is no up change to read a position from.
        if (up != null) {
            up.consume()
            coroutineScope.launch {
                TapUpFeedbackAction(tapState)
            }
            onTap(up.position)
        } else {
            coroutineScope.launch {
                UnlockMutexAction2(tapState)
            }
            onCancel?.invoke(lastChange.element.position)
        }
    }
}
