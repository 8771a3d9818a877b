/*
 * Pairs a paging snapshot with its optional PagingState and a job.
 */
package secret

import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingState

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal class PagingSnapshotHolder<Key : Any, Value : Any>(
    val snapshot: PageFetcherSnapshot<Key, Value>,
    val pagingState: PagingState<Key, Value>?,
    job: CompletableJob
) {
    /**
     * Exposes the CompletableJob only as a plain Job.
     */
    val job: Job = job
}
