/*
 * Implements MutableInteractionSource by sending both emit paths into one shared flow and exposing
 * that same flow as interactions.
 */
package secret

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Default [MutableInteractionSource] implementation backed by a shared flow.
 */
class DefaultInteractionSource : MutableInteractionSource {

	/**
	 * With replay 0, new collectors get no earlier interactions. The 16-slot buffer lets tryEmit
	 * succeed without suspending, and drops the oldest buffered interaction when the buffer is
	 * full.
	 */
	val interactionFlow = MutableSharedFlow<Interaction>(
		replay = 0,
		extraBufferCapacity = 16,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	override suspend fun emit(interaction: Interaction) {
		interactionFlow.emit(interaction)
	}

	override val interactions: Flow<Interaction> = interactionFlow

	override fun tryEmit(interaction: Interaction): Boolean = interactionFlow.tryEmit(interaction)
}
