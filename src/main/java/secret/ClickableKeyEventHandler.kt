/*
 * Turns hardware key events into press, release and click interactions for a clickable element. A
 * key-down stores a new Press in the shared pressedKeys map and emits it on the interaction
 * source. The matching click removes that Press, emits its Release and runs onClick. Each emission
 * is launched on the given scope, so it happens after invoke returns, while the map is updated at
 * once.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isClick
import androidx.compose.foundation.isPress
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickableKeyEventHandler(
    private val enabled: Boolean,
    private val pressedKeys: MutableMap<Key, PressInteraction.Press>,
    private val pressOffset: State<Offset>,
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val interactionSource: MutableInteractionSource
) : Function1<KeyEvent, Boolean> {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val source = interactionSource
        val keys = pressedKeys
        val enabled = enabled

        // Treat a key press like a pointer press
        return if (enabled && keyEvent.isPress) {
            // Only emit a new `Press` if this key has none yet, and keep it so that the
            // following click can release it.
            if (!keys.containsKey(keyEvent.key)) {
                val press = PressInteraction.Press(pressOffset.value)
                keys[keyEvent.key] = press
                scope.launch {
                    source.emit(press)
                }
                true
            } else {
                // A repeated key-down for a key already in the map returns false, leaving the
                // event unconsumed and the stored Press unchanged.
                false
            }
        } else if (enabled && keyEvent.isClick) {
            // A click with no recorded Press emits no Release but still calls onClick and consumes
            // the event.
            keys.remove(keyEvent.key)?.let { pressInteraction ->
                scope.launch {
                    source.emit(PressInteraction.Release(pressInteraction))
                }
            }
            onClick()
            true
        } else {
            false
        }
    }
}
