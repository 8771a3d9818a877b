/*
 * Offers the snapshot state's h value to j without suspending.
 */
package secret

import androidx.paging.PageFetcherSnapshotState

class PageRefreshSignalEmitter(private val pageFetcher: PageFetcherSnapshotState<*, *>) {

    fun emit() {
        pageFetcher.j.trySend(pageFetcher.h)
    }
}
