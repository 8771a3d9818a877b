/*
 * Touch-mode listener for a ViewTreeObserver. When touch mode turns on it sets inputMode on the
 * view's e0 to Touch, and when touch mode turns off it sets it to Keyboard.
 */
package secret

import android.view.ViewTreeObserver
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.AndroidComposeView

class TouchModeInputListener(val view: AndroidComposeView) :
    ViewTreeObserver.OnTouchModeChangeListener {
    override fun onTouchModeChanged(isInTouchMode: Boolean) {
        view
            .e0
            .inputMode =
                if (isInTouchMode) InputMode.Companion.Touch else InputMode.Companion.Keyboard
    }
}
