/*
 * Registers a KeyboardInsetsListener bound to keyboardHeight as the view's window-insets listener.
 * It then returns a KeyboardHeightOnDispose for that view, which fits a DisposableEffect body.
 */
package secret

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.core.view.ViewCompat

class KeyboardInsetsEffect(
    private val view: View,
    private val keyboardHeight: MutableIntState
) {
    operator fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val callback = KeyboardInsetsListener(keyboardHeight)
        ViewCompat.setOnApplyWindowInsetsListener(view, callback)
        return KeyboardHeightOnDispose(
            key1 = Unit,
            view = view
        )
    }
}
