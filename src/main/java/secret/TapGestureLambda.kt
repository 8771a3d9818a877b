/*
 * Pointer-input block that detects taps and calls the stored onTap for each one, ignoring the tap
 * offset.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureLambda(val onTap: () -> Unit) {
    suspend fun PointerInputScope.detectTaps() = detectTapGestures(onTap = {
        onTap()
    })
}
