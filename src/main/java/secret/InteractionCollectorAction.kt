/*
 * Collects the source's interactions into an InteractionCollector built on the given list and
 * suspends while that flow keeps emitting. The scope argument is not read.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class InteractionCollectorAction(
    private val source: InteractionSource,
    private val interactionList: SnapshotStateList<Interaction>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect(InteractionCollector(interactionList))
    }
}
