/*
 * A Compose modifier node that forwards key events to swappable handler properties: pre-key events
 * go to onPreKeyEvent, later key events to onKeyEvent.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventHandlerNode : Modifier.Node(), KeyInputModifierNode {
    var onKeyEvent: ((KeyEvent) -> Boolean)? = null

    var onPreKeyEvent: ((KeyEvent) -> Boolean)? = null

    override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        // Reading into a local makes the null check and the call use the same handler; with none
        // set, false leaves the event unconsumed.
        val keyEventHandler = onKeyEvent
        if (keyEventHandler != null) {
            return keyEventHandler.invoke(keyEvent)
        }
        return false
    }

    override fun onPreKeyEvent(keyEvent: KeyEvent): Boolean {
        val preKeyEventHandler = onPreKeyEvent
        if (preKeyEventHandler != null) {
            return preKeyEventHandler.invoke(keyEvent)
        }
        return false
    }
}
