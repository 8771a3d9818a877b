/*
 * Continuation that resumes FlingListener.fling: invokeSuspend records the result, marks label,
 * and calls fling again with itself so fling can read the fields saved here.
 */
package secret

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation for FlingListener.fling().
 */
class FlingContinuation2(
  val owner: FlingListener,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var target: FlingListener? = null
  var velocityRef: Ref.FloatRef? = null
  var offset: Long = 0
  var velocity: Float = 0f

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the top bit of label and keeps its lower bits unchanged.
    label = label or Int.MIN_VALUE
    return owner.fling(0, 0.0f, false, this)
  }
}
