/*
 * Holds the paused state of awaitStarted: the result it was resumed with, a state label, a saved
 * lifecycle and a shared object reference. On resumption it re-enters awaitStarted with itself as
 * the continuation.
 */
package secret

import androidx.lifecycle.Lifecycle

import coil.util.awaitStarted

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of awaitStarted.
 */
class AwaitStartedContinuation(
  resultContinuation: Continuation<Any?>?,
) : ContinuationImpl(resultContinuation) {
  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  var lifecycle: Lifecycle? = null

  var ref: Ref.ObjectRef<*>? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit on the label tells awaitStarted that it is resuming this frame, not
    // starting a new call.
    this.label = this.label or Integer.MIN_VALUE
    return awaitStarted(null, this)
  }
}
