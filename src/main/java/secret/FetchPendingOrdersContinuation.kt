/*
 * Keeps the paused state of HomeViewModel.fetchPendingOrdersData, including a slot for a view
 * model reference held across suspension. On resumption it records the result, flags the label and
 * calls fetchPendingOrdersData again with itself.
 */
package secret

import com.oblavan.home.viewmodels.HomeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of HomeViewModel.fetchPendingOrdersData.
 */
class FetchPendingOrdersContinuation(
  val `this$0`: HomeViewModel,
  resultContinuation: Continuation<Any?>?,
) : ContinuationImpl(resultContinuation) {
  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  var viewModel: HomeViewModel? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return this@FetchPendingOrdersContinuation.`this$0`.fetchPendingOrdersData(this)
  }
}
