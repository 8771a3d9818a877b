/*
 * Waits 100 ms and then clears focus; with skipDelay set, it does nothing at all.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

suspend fun clearFocusDelayed(
    skipDelay: Boolean,
    focusManager: FocusManager
) {
    if (!skipDelay) {
        delay(100)
        focusManager.clearFocus()
    }
}
