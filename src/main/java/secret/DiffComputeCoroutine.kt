/*
 * Computes the diff between two null-padded paging lists, comparing items with the differ's diff
 * callback.
 */
package secret

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.NullPaddedList
import androidx.paging.computeDiff

object DiffComputeCoroutine {
    fun <T : Any> computeDiffResult(
        previousList: NullPaddedList<T>,
        newList: NullPaddedList<T>,
        differ: AsyncPagingDataDiffer<T>
    ) = previousList.computeDiff(newList, differ.diffCallback)
}
