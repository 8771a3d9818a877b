package secret

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData

class PagingDataCollectContinuation(
    private val differ: AsyncPagingDataDiffer<Any>,
    private val generation: Int,
    private val pagingData: PagingData<Any>
) {

    suspend fun invoke() {
        // Skips collection when a newer submission has started meanwhile
        if (differ.submitDataId.get() == generation) {
            // The generation holds the submitDataId value captured when this submission was made.
            differ.differ.collectFrom(pagingData)
        }
    }
}
