/*
 * Resumes a suspended channel receive: on each resumption it stores the incoming result, re-enters
 * the channel's receive path with itself as continuation, and wraps a ready value in
 * ChannelResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

class ChannelReceiveContinuation(val channel: BufferedChannel<*>, completion: Continuation<Any?>) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Forces the sign bit on while keeping label's lower bits.
    label = label or Int.MIN_VALUE
    val received = BufferedChannel.l(channel, this)
    // A suspended marker is passed up unwrapped so the caller suspends too.
    if (received === COROUTINE_SUSPENDED) {
      return received
    }
    return ChannelResult<Any?>(received)
  }
}
