/*
 * Suspends until the pointer goes up or the gesture is cancelled, reading events at the given
 * pass.
 */
package secret

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.TapUpWaiter2(
    pass: PointerEventPass,
) = waitForUpOrCancellation(pass)
