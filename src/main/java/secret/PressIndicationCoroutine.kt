/*
 * Emits a press interaction at the given position, waiting TapIndicationDelay first only when
 * isPressEnabled returns true. The press is then recorded in interactionData, so the same node can
 * later find the current press.
 */
package secret

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

internal class PressIndicationCoroutine(
    private val isPressEnabled: () -> Boolean,
    private val pressPosition: Offset,
    private val interactionSource: MutableInteractionSource,
    private val interactionData: AbstractClickableNode.InteractionData,
) {
    suspend fun run() {
        // The delay suspends, so cancelling the coroutine during it means no press is emitted or
        // recorded.
        if (isPressEnabled()) {
            delay(TapIndicationDelay)
        }
        val press = PressInteraction.Press(pressPosition)
        interactionSource.emit(press)
        // This is set only after emit returns, so the stored press is one that was actually
        // emitted.
        interactionData.pressInteraction = press
    }
}
