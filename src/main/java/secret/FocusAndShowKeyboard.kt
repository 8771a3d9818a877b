/*
 * Only while the shared flag is true, this suspending block requests focus and then shows the
 * software keyboard, if a controller exists.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FocusAndShowKeyboard(
    private val requestFocus: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit { // FocusAndShowKeyboard

    override suspend fun invoke(scope: CoroutineScope) {
        if (requestFocus.value) {
            focusRequester.requestFocus()
            // Waits 100 ms between the focus request and showing the keyboard; the flag itself is
            // never reset here.
            delay(timeMillis = 100L)
            keyboard?.show()
        }
    }
}
