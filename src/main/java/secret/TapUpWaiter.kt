/*
 * Inside a pointer scope, suspends until the pointer goes up or the gesture is cancelled, and
 * returns that result.
 */
package secret

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class TapUpWaiter {
    suspend fun AwaitPointerEventScope.invoke() =
        waitForUpOrCancellation()
}
