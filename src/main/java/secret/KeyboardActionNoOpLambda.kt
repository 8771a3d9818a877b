package secret

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * No-op keyboard action used with ClientTextField.
 */
object KeyboardActionNoOpLambda : (KeyboardActionScope) -> Unit {

    /**
     * It never calls defaultKeyboardAction, so the IME action's default handling is skipped.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Intentionally does nothing.
    }
}
