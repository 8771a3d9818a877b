/*
 * Passes each interaction from the source to InteractionListCollector2 along with the snapshot
 * list. The interactions flow never completes, so this call suspends until it is cancelled.
 */
package secret

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun interactionStateCollector2(
    interactionSource: MutableInteractionSource,
    interactionList: SnapshotStateList<Interaction>
) {
    interactionSource.interactions.collect(InteractionListCollector2(interactionList))
}
