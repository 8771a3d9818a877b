/*
 * Saves the state of a suspended TextFieldValueCollector.emit call. When resumed, it stores the
 * result, flags the label and calls emit again with null and itself, so the call carries on where
 * it stopped.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of TextFieldValueCollector.emit.
 */
class EmitContinuation6(
  val `this$0`: TextFieldValueCollector,
  resultContinuation: Continuation<Any?>?,
) : ContinuationImpl(resultContinuation) {
  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return this@EmitContinuation6.`this$0`.emit(null, this)
  }
}
