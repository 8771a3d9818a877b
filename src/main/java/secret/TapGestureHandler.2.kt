/*
 * Installs tap detection for a time picker on a pointer input scope. PressGestureHandler turns
 * presses into pressed and focused state, and TimePickerTapHandler gets each tap along with the
 * picker state, radius, enabled flag and coroutine scope.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope

class TapGestureHandler(
    private val radius: Float,
    private val state: TimePickerState,
    private val isPressed: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val enabled: Boolean,
) {
    suspend fun handleTaps(pointerInputScope: PointerInputScope) {
        // detectTapGestures suspends for as long as the enclosing pointer input block stays
        // active.
        pointerInputScope.detectTapGestures(
            onPress = PressGestureHandler(isPressed, isFocused, null, 3),
            onTap = TimePickerTapHandler(
                coroutineScope,
                state,
                radius,
                enabled,
            ),
        )
    }
}
