package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Emits press interactions and updates the press state.
 */
class PressRippleEmitter(
    private val pressState: MutableState<PressInteraction.Press?>,
    private val pressOffset: Offset,
    private val interactionSource: MutableInteractionSource?
) {
    suspend operator fun invoke() {
        // cancel the previous press if there is one
        pressState.value?.let { previousPress ->
            val cancelEvent = PressInteraction.Cancel(previousPress)
            // The old press is cancelled before the new one starts, so two presses are never open
            // at once.
            interactionSource?.emit(cancelEvent)
            pressState.value = null
        }
        // start a new press
        val press = PressInteraction.Press(pressOffset)
        interactionSource?.emit(press)
        // State updates even when interactionSource is null, so a later call can still cancel this
        // press.
        pressState.value = press
    }
}
