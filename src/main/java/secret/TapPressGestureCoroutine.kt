package secret

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.tapPressGestureCoroutine(
	scope: CoroutineScope,
	pressed: MutableState<Boolean>,
	interactionSource: MutableInteractionSource,
	onTapState: State<(Offset) -> Unit>,
) {
	detectTapAndPress(
		onPress = { offset ->
			scope.launch {
				pressed.value = true
				val press = PressInteraction.Press(offset)
				interactionSource.emit(press)
			}
		},
		onTap = { offset -> onTapState.value(offset) }
	)
}
