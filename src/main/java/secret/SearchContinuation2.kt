/*
 * Resumes a suspended search in ViewModelFlowCollector by storing the incoming result, forcing
 * label's sign bit, and calling search again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.common.model.search.SearchRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SearchContinuation2(val owner: ViewModelFlowCollector, completion: Continuation<Any?>) : ContinuationImpl(completion) {
  var savedCollector: ViewModelFlowCollector? = null
  var query: String? = null
  var searchRequest: SearchRequest? = null
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    // Whatever search returns, a suspended marker or a final value, goes back to the resumer
    // unchanged.
    return owner.search(null, this)
  }
}
