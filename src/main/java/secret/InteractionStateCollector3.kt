/*
 * Suspends while the interaction source keeps emitting and passes every interaction to an
 * InteractionStateFlowCollector bound to the shared snapshot list.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

class InteractionStateCollector3(
    private val interactionSource: InteractionSource,
    private val itemStates: SnapshotStateList<Any>
) {
    suspend operator fun invoke() {
        interactionSource.interactions.collect(
            InteractionStateFlowCollector(itemStates)
        )
    }
}
