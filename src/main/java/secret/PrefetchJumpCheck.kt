package secret

import androidx.paging.PageFetcherSnapshot
import androidx.paging.ViewportHint

/**
 * Tells whether a viewport hint lies beyond the paging config's jump threshold.
 */
class PrefetchJumpCheck(
    private val snapshot: PageFetcherSnapshot<*, *>
) : suspend (ViewportHint) -> Boolean {
    override suspend fun invoke(hint: ViewportHint): Boolean {
        // A negated count is positive only for a negative hint count, e.g. before -60 with
        // threshold 50 gives 60 > 50.
        val before = hint.presentedItemsBefore * -1
        return before > snapshot.config.jumpThreshold || hint.presentedItemsAfter * -1 > snapshot.config.jumpThreshold
    }

}
