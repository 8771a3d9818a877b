package secret

import androidx.compose.foundation.text.KeyboardActionScope

/** No-op keyboard action for the client text field. */
object ClientTextFieldKeyboardAction : (KeyboardActionScope) -> Unit {
    /**
     * Ignores the keyboard action; pressing it has no effect here.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        /* no-op */
    }
}
