package secret

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

// Collects the interactions of the source and passes them on to the list.
suspend fun InteractionStateCollector(
    interactionSource: MutableInteractionSource,
    interactionList: SnapshotStateList<Interaction>
) {
    // This suspends for as long as the caller's coroutine runs; cancel that coroutine to stop
    // collecting.
    interactionSource.interactions.collect(InteractionCollector(interactionList))
}
