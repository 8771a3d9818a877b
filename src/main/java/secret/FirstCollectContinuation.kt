/*
 * Keeps the suspension state of Flow.first with a predicate. The resumed value, the label, the
 * reference that receives the found element, the predicate and the collector all survive each
 * suspension. invokeSuspend re-enters first with this object so it can continue from the stored
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.`FlowKt__ReduceKt$first$$inlined$collectWhile$2`

/** Suspension state of Flow.first with a predicate. */
internal class FirstCollectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  @JvmField
  var resultRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var predicate: Function2<Any?, Any?, Any?>? = null

  @JvmField
  var collector: `FlowKt__ReduceKt$first$$inlined$collectWhile$2`? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit marks the label as a resume rather than a fresh call.
    label = label or Int.MIN_VALUE
    return FlowKt.first(null, null, this)
  }
}
