/*
 * Keyboard action handler that does nothing when invoked.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope

object NoOpKeyboardActionScope : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
    }
}
