/*
 * Acts as the continuation for a suspending call to getUpsellingConfigurationData on
 * OrderUseCaseImpl. When resumed, it stores the result and calls that function again with itself
 * as the continuation.
 */
package secret

import com.oblavan.order.usecase.OrderUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class UpsellingConfigContinuation(
  private val useCase: OrderUseCaseImpl,
  continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {

  /**
   * Holds the last result passed to invokeSuspend.
   */
  var data: Result<Any?>? = null

  var flags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    data = result
    // Sets the sign bit and keeps the lower bits, so flags 0 becomes Integer.MIN_VALUE and flags 2
    // becomes Integer.MIN_VALUE or 2.
    flags = flags or Integer.MIN_VALUE
    // re-enters the suspending call in its continuation-passing form
    return (OrderUseCaseImpl::getUpsellingConfigurationData as (OrderUseCaseImpl, Any?, Continuation<Any?>) -> Any?)(
      useCase,
      null,
      this
    )
  }
}
