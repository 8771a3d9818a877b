/*
 * Suspends while detecting taps in this pointer scope, with taps handled by a
 * SwitchStateChangeHandler built from 3, the callback and the tap state.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.tapGestureSuspend(tapState: MutableState<Boolean>, onTap: (Offset) -> Unit) {
    detectTapGestures(onTap = SwitchStateChangeHandler(3, onTap, tapState))
}
