/*
 * Mirrors an InteractionSource into a snapshot list: collect suspends while the interactions flow
 * runs and passes each interaction to InteractionListCollector3, which is given the list.
 */
package secret

import androidx.compose.foundation.interaction.Interaction

class InteractionStateCollector(
    private val interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    private val interactions: androidx.compose.runtime.snapshots.SnapshotStateList<Interaction>,
) {
    suspend fun collect() {
        interactionSource.interactions.collect(
            InteractionListCollector3(interactions)
        )
    }
}
