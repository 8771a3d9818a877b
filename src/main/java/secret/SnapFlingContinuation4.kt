/*
 * Continuation that resumes SnapFlingBehavior.longSnap: invokeSuspend stores the result, marks
 * label2, and calls longSnap again with itself, leaving the saved fields for it to read.
 */
package secret

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.SnapFlingBehavior
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SnapFlingContinuation4(
  val behavior2: SnapFlingBehavior,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var behavior: SnapFlingBehavior? = null
  var scrollScope: ScrollScope? = null
  var result2: Any? = null
  var label2: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result2 = result
    // Sets the top bit of label2 and keeps its lower bits.
    label2 = label2 or Int.MIN_VALUE
    return behavior2.longSnap(null, 0.0f, this)
  }
}
