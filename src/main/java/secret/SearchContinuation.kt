/*
 * Holds the saved state of the suspended owner.search call so it can resume there.
 */
package secret

import com.oblavan.common.model.search.SearchRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchContinuation(
    val owner: SearchTextCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * source and request keep values that search needs after it resumes.
     */
    var source: SearchTextCollector? = null
    var request: SearchRequest? = null
    var result: Result<Any?>? = null
    var state: Int = 0

    /**
     * Stores the resume result, then re-enters search with a null request and this object, so
     * search reads its saved state from these fields.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        state = state or Int.MIN_VALUE
        return owner.search(null, this)
    }
}
