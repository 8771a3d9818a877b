/*
 * Detects taps and presses: each press goes to pressGesture with the shared pressed flag and
 * interaction source, and each tap goes to the callback in onTapState.
 */
package secret

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.tapPressGestureCoroutine(
	scope: CoroutineScope,
	pressed: MutableState<Boolean>,
	interactionSource: MutableInteractionSource,
	onTapState: State<(Offset) -> Unit>,
) {
	// Reading the state at tap time picks up the latest callback without restarting detection.
	detectTapAndPress(
		onPress = { offset -> pressGesture(scope, pressed, offset, interactionSource) },
		onTap = { offset -> onTapState.value(offset) }
	)
}
