/*
 * Suspends while it collects the interactions flow of the given InteractionSource, passing each
 * interaction to an InteractionListCollector built over the shared SnapshotStateList.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class InteractionCollectionCoroutine(
    val `$this_collectIsPressedAsState`: InteractionSource,
    val `$interactions`: SnapshotStateList<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$this_collectIsPressedAsState`.interactions.collect(
            InteractionListCollector(`$interactions`)
        )
    }
}
