/*
 * Suspends until the interaction has been emitted into the mutable interaction source for its
 * collectors.
 */
package secret

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

suspend fun InteractionEmitCoroutine(interactionSource: MutableInteractionSource, interaction: Interaction) {
                interactionSource.emit(interaction)
            }
