/*
 * Saved state for a suspended PageFetcher.generateNewPagingSource call; pageFetcher, pagingSource,
 * result and label carry values across suspension, and each resume stores the result before
 * re-entering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.paging.PageFetcher
import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GenerateNewPagingSourceContinuation(
    val fetcher: PageFetcher<*, *>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var pageFetcher: PageFetcher<*, *>? = null

    var pagingSource: PagingSource<*, *>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in the sign bit keeps the lower bits, so label 1 becomes 0x80000001, and doing it
        // again changes nothing.
        label = label or Int.MIN_VALUE
        // Re-enters generateNewPagingSource with this continuation so it resumes from the state saved here.
        @Suppress("UNCHECKED_CAST")
        val generateNewPagingSource = PageFetcher<Any, Any>::generateNewPagingSource as
            (PageFetcher<*, *>, PagingSource<*, *>?, Continuation<Any?>) -> Any?
        return generateNewPagingSource(fetcher, null, this)
    }
}
