package secret

import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer

class PagingDataCollector<T : Any>(
    val differ: PagingDataDiffer<T>,
    val data: PagingData<T>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The differ takes over the UI receiver of the new data
        differ.d = data.uiReceiver
        // Suspends until the flow ends, handing emissions to a collector built from this differ.
        data.flow.collect(
            TaggedFlowCollector(3, differ, data)
        )
    }
}
