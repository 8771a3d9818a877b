/*
 * Handles one press: it sets the ripple flag and emits a Press, waits for release or cancellation,
 * then clears the flag and emits Release or Cancel for that same Press.
 */
package secret

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PressGestureScope.pressGesture(
    coroutineScope: CoroutineScope,
    rippleAlpha: MutableState<Boolean>,
    pressPos: Offset,
    interactionSource: MutableInteractionSource
) {
    val press = PressInteraction.Press(pressPos)
    // Emitting in a launched coroutine lets the gesture start waiting for release at once instead
    // of suspending on the emit.
    coroutineScope.launch {
        rippleAlpha.value = true
        interactionSource.emit(press)
    }

    val success = tryAwaitRelease()

    coroutineScope.launch {
        rippleAlpha.value = false
        interactionSource.emit(
            when (success) {
                // Release and Cancel wrap the Press emitted above.
                true -> PressInteraction.Release(
                    press
                )
                else -> PressInteraction.Cancel(
                    press
                )
            }
        )
    }
}
