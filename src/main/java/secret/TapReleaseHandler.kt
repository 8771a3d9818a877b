package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Invokes onTap once a press seen in the initial pass is released.
private suspend fun AwaitPointerEventScope.handleTapRelease(
    onTap: () -> Unit,
) {
    // The Initial pass sees the press before descendant handlers process it.
    awaitFirstDown(pass = PointerEventPass.Initial)
    val upOrNull = waitForUpOrCancellation(PointerEventPass.Initial)
    // A null result means the gesture was cancelled, so onTap is skipped.
    upOrNull?.run { onTap() }
}
