/*
 * Ends a pending press by emitting Release when released is true, or Cancel otherwise, and then
 * clears the stored press.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

suspend fun PressReleaseEffect(
	pressState: MutableState<PressInteraction.Press?>, released: Boolean,
	interactionSource: MutableInteractionSource?
) {
	val press = pressState.value
	// Nothing happens when no press is stored. A null interactionSource skips the emit, but the
	// state is still cleared.
	press?.apply {
		val interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
		interactionSource?.emit(interaction)
		pressState.value = null
	}
}
