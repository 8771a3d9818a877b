/*
 * Wraps a callback as a suspending pointer-input handler that invokes it on each detected tap.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler5(val onTap: () -> Unit) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = {
            onTap.invoke()
        })
    }
}
