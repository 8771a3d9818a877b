/*
 * Collects the interaction source's stream inside the calling coroutine and passes each
 * interaction to a TaggedFlowCollector that shares the pressed state and press callback.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

class PressInteractionCollector(
    private val interactionSource: MutableInteractionSource,
    private val pressedState: MutableState<Boolean>,
    private val onPress: () -> Unit
) {
    /**
     * This call stays suspended for as long as the collection runs.
     */
    suspend operator fun invoke() {
        interactionSource.interactions
            .collect(
                TaggedFlowCollector(4, pressedState, onPress)
            )
    }
}
