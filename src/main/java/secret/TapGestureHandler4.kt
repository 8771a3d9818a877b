/*
 * Waits in the initial pointer pass for a press and then its release, calling onLongPress only
 * when the press ends in an up, not a cancellation.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.awaitTapGesture(onLongPress: () -> Unit) {
    awaitFirstDown(pass = PointerEventPass.Initial)
    if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) {
        onLongPress()
    }
}
