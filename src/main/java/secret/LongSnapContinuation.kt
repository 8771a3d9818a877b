/*
 * Holds the suspended state of a longSnap call on a SnapFlingBehavior: the scroll scope, update
 * callback, offset ref, last result and label are kept here between suspensions.
 */
package secret

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class LongSnapContinuation(
  val behavior: SnapFlingBehavior,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  var snapBehavior: SnapFlingBehavior? = null
  var scrollScope: ScrollScope? = null
  var onUpdate: Function1<*, *>? = null
  var offsetRef: Ref.FloatRef? = null
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit of label marks this call as a resumption, so longSnap continues from
    // the saved fields rather than starting over.
    label = label or Int.MIN_VALUE
    return SnapFlingBehavior.`access$longSnap`(behavior, null, 0f, null, this)
  }
}
