/*
 * Keyboard action callback whose empty body does nothing when triggered.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope

internal object ClientTextFieldKeyboardAction2 : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {

    }
}
