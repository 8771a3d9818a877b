/*
 * Keeps the suspended state of a PagerState.scroll call and, on resumption, calls scroll again
 * with itself as the continuation so execution picks up where it stopped.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class PagerScrollContinuation(val pagerState: PagerState, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var savedPagerState: PagerState? = null
  var savedPriority: MutatePriority? = null
  var savedBlock: Function2<*, *, *>? = null

  var result: Any? = null
  var label = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as resumed so scroll continues from its saved state.
    label = label.or(Integer.MIN_VALUE)
    // scroll is cast to a form that takes the continuation explicitly, so this object can be
    // passed in directly.
    val scroll = PagerState::scroll as (PagerState, MutatePriority?, Function2<*, *, *>?, Continuation<Any?>) -> Any?
    return scroll(pagerState, null, null, this)
  }

}
