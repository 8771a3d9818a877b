/*
 * A suspending block that emits the stored press event through the node's interaction source; the
 * coroutine scope argument is not used.
 */
package secret

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

class EmitPressInteraction(
    private val node: PressInteractionNode,
    private val event: PressInteraction.Press,
) : suspend (CoroutineScope) -> Unit { // EmitPressInteraction

    override suspend fun invoke(scope: CoroutineScope) {
        node.interactionSource.emit(event)
    }
}
