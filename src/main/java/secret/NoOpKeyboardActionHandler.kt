/*
 * Keyboard action handler that does nothing, for callers that require one.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope

object NoOpKeyboardActionHandler : Function1<KeyboardActionScope,Unit> {
    override fun invoke(scope: KeyboardActionScope): Unit {
        return Unit
    }
}
