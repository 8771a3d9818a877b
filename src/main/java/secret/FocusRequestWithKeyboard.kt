package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/**
 * Requests focus and shows the software keyboard (if any) when the given state is true.
 */
class FocusRequestWithKeyboard(
    private val focusedState: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {
    suspend operator fun invoke() {
        // Does nothing unless the state is true.
        if (!focusedState.value) return
        // requestFocus throws if the requester is not attached to a composed node.
        focusRequester.requestFocus()
        // The short pause lets focus settle before asking for the keyboard.
        delay(100)
        // Without a controller, only focus is requested.
        keyboardController?.show()
    }
}
