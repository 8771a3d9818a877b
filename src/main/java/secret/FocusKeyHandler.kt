/*
 * Turns key events into focus moves on an AndroidComposeView.
 */
package secret

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.AndroidComposeView

private class FocusKeyHandler(private val view: AndroidComposeView) : (KeyEvent) -> Boolean {
    /**
     * Returns true only for a key-down event that maps to a focus direction and whose move
     * succeeds; moveFocus is never called on other event types because && short-circuits.
     */
    override fun invoke(keyEvent: KeyEvent) = view.getFocusDirection(keyEvent)?.let { direction ->
        keyEvent.type == KeyEventType.KeyDown && view.focusOwner.moveFocus(direction)
    } ?: false
}
