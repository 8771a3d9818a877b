package secret

import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.CoroutineScope

/**
 * Synthetic class representing a suspend lambda that emits [interaction]
 * to the interaction source that [sourceProvider] returns for [enabled].
 */
class EmitInteractionSuspendLambda(val sourceProvider: RangeSliderDragHandler, val enabled: Boolean, val interaction: Interaction): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // enabled is fixed when built, so each call emits to the source sourceProvider gives for
        // it.
        sourceProvider.interactionSourceFor(enabled).emit(interaction)
    }

}
