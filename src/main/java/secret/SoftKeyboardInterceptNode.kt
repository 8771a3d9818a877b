package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.SoftKeyboardInterceptionModifierNode

/**
 * Lets callers see key events before the soft keyboard does; an unset lambda reports the event as
 * not consumed.
 */
class SoftKeyboardInterceptNode : Modifier.Node(), SoftKeyboardInterceptionModifierNode {
    /**
     * A lambda returning true marks the event consumed.
     */
    var onInterceptKey: ((KeyEvent) -> Boolean)? = null
    var onPreInterceptKey: ((KeyEvent) -> Boolean)? = null

    // Forward the key event to the configured intercept lambda, if any.
    override fun onInterceptKeyBeforeSoftKeyboard(event: KeyEvent): Boolean = onInterceptKey?.invoke(event) ?: false

    // Forward the pre-intercept key event to the configured lambda, if any.
    override fun onPreInterceptKeyBeforeSoftKeyboard(event: KeyEvent): Boolean = onPreInterceptKey?.invoke(event) ?: false
}
