/*
 * Continuation for owner's suspending emitHoverEnter. Its fields keep the Enter interaction, a
 * hover owner and the state index across suspensions. Each resume stores the Result, flags the
 * state and calls emitHoverEnter again with this same object.
 */
package secret

import androidx.compose.foundation.interaction.HoverInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HoverInteractionContinuation(
  owner: SuspendingStateMachine,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var enter: HoverInteraction.Enter? = null

  var hoverOwner: SuspendingStateMachine? = null

  var result: Any? = null

  var state: Int = 0

  val owner: SuspendingStateMachine = owner

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sign bit marks the state machine as being resumed
    this.state = this.state or Integer.MIN_VALUE
    return owner.emitHoverEnter(this as Continuation<HoverInteraction.Enter?>)
  }
}
