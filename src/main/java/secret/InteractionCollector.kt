/*
 * A suspend lambda that collects the source's interaction flow and hands each interaction to one
 * InteractionListUpdater built over items.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class InteractionCollector(
    val interactionSource: InteractionSource,
    val items: SnapshotStateList<Any>,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource
            .interactions
            .collect( InteractionListUpdater(items) )
    }
}
