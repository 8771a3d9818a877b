/*
 * Holds the paused state of MultiBillingUseCaseImpl.migrateCampaign, including the success and
 * failure callbacks kept across suspension. Resuming stores the result, flags the label and calls
 * migrateCampaign again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.common.usecase.multibilling.MultiBillingUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of MultiBillingUseCaseImpl.migrateCampaign.
 */
internal class MigrateCampaignContinuation(
  val useCase: MultiBillingUseCaseImpl,
  resultContinuation: Continuation<Any?>?,
) : ContinuationImpl(resultContinuation) {
  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  var onSuccess: Function0<Unit>? = null

  var onFailure: Function0<Unit>? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    // The call goes through a function reference cast to a four-argument type, which the
    // file-level UNCHECKED_CAST suppression covers. Both value arguments are null and this
    // continuation comes last.
    return (MultiBillingUseCaseImpl::migrateCampaign as (MultiBillingUseCaseImpl, Any?, Any?, Continuation<Any?>) -> Any?)(useCase, null, null, this)
  }
}
