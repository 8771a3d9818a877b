/*
 * Listens for taps inside a pointer input scope and calls the stored callback for each one,
 * suspending until cancelled.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureHandler2(
    private val onTap: () -> Unit,
) {
    suspend fun PointerInputScope.handleTaps() {
        detectTapGestures(onTap = { onTap() })
    }
}
