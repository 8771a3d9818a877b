/*
 * Writes the on-screen keyboard height into a Compose int state whenever window insets are
 * applied: the bottom IME inset while the keyboard is visible, otherwise 0. The insets are
 * returned unconsumed.
 */
package secret

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class KeyboardInsetsListener(
    private val keyboardHeight: MutableIntState,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        keyboardHeight.intValue = if (isImeVisible) height else 0
        return insets
    }
}
