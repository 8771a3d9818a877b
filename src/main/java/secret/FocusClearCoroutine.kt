/*
 * Clears focus after a 100 ms delay; when skipDelay is true it does nothing.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

suspend fun clearFocusAfterDelay(skipDelay: Boolean, focusManager: FocusManager) {
    if (!skipDelay) {
        delay(100)
        focusManager.clearFocus()
    }
}
