/*
 * Decides whether an input-mode switch succeeds. Touch succeeds only if the view is already in
 * touch mode. Keyboard requests focus from touch when needed. Any other mode fails.
 */
package secret

import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.AndroidComposeView

internal class InputModeFocusLambda(
    val composeView: AndroidComposeView
) : (InputMode) -> Boolean {

    override fun invoke(inputMode: InputMode): Boolean =
        if (inputMode == InputMode.Touch) {
            composeView.isInTouchMode
        } else if (inputMode == InputMode.Keyboard) {
            if (composeView.isInTouchMode) composeView.requestFocusFromTouch() else true
        } else {
            false
        }
}
