/*
 * Keyboard action handler that never calls the scope's default action, so the key press has no
 * effect.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope

object CountrySelectorKeyboardAction :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Intentionally does nothing
    }
}
