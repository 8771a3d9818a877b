/*
 * Deferred commit of a finished paged-list diff: run hands the diffed lists, the recorded callback
 * and the commit callback to the differ's latchPagedList, guarded by the generation value passed
 * at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.NullPaddedDiffResult
import androidx.paging.PagedList
import androidx.paging.RecordingCallback

class PagedListLatchTask<T : Any>(
    private val differ: AsyncPagedListDiffer<T>,
    private val generation: Int,
    private val oldList: PagedList<T>,
    private val newSnapshot: PagedList<T>,
    private val diffResult: NullPaddedDiffResult,
    private val recordingCallback: RecordingCallback,
    private val newPagedList: PagedList<T>,
    private val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        // Only latch if no newer list was submitted meanwhile
        if (differ.f == generation) {
            // lastLoad() is read when the task runs, not when it is built, and commitCallback may
            // be null and is forwarded as is.
            differ.latchPagedList(oldList, newSnapshot, diffResult,
                recordingCallback,
                newPagedList.lastLoad(), commitCallback)
        }
    }
}
