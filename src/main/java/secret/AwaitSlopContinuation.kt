/*
 * Keeps the suspension state of the slider's touch-slop wait across suspensions: the last resumed
 * value, the resume label and a float reference. invokeSuspend re-enters that wait with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import androidx.compose.material.SliderKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Suspension state of the slider's touch-slop wait. */
internal class AwaitSlopContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  @JvmField
  var floatRef: Ref.FloatRef? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit marks the label so the re-entered function resumes this continuation
    // instead of starting a new call.
    label = label or Int.MIN_VALUE
    return SliderKt.`_access$awaitSlop_8vUncbI`(null, 0L, 0, this)
  }
}
