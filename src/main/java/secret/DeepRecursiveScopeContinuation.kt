/*
 * Implements a deep-recursive scope that is also its own continuation. Each recursive call
 * suspends instead of running at once, and leaves behind two things: the argument in value and the
 * continuation to resume in continuation. resumeWith clears continuation and stores the outcome in
 * result. The function field tracks which block is current.
 */
package secret

import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeepRecursiveScopeContinuation : DeepRecursiveScope<Any?, Any?>(), Continuation<Any?> {
  var function: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null

  var value: Any? = null

  var continuation: Continuation<Any?>? = null

  var result: Any? = null

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun resumeWith(result: Result<Any?>) {
    // Storing the whole Result wrapper keeps a failure as data instead of throwing it here.
    this.continuation = null
    this.result = result
  }

  // Each recursive call suspends and leaves its argument and continuation to be picked up later
  override suspend fun callRecursive(value: Any?): Any? =
      suspendCoroutineUninterceptedOrReturn {
    this.continuation = it
    this.value = value
    COROUTINE_SUSPENDED
  }

  override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S =
      suspendCoroutineUninterceptedOrReturn { cont ->
    val newFunction = block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
    val currentFunction = this@DeepRecursiveScopeContinuation.function
    // Blocks are compared by identity. When the block is the same, the caller's continuation is
    // stored directly, with no wrapper and no swap of function.
    if (newFunction !== currentFunction) {
      // Calling a different DeepRecursiveFunction swaps its block into function. The caller is
      // wrapped so that the previous block comes back before the caller resumes.
      this@DeepRecursiveScopeContinuation.function = newFunction
      // Switching to another function: restore the current one once the call completes
      this@DeepRecursiveScopeContinuation.continuation = Continuation(EmptyCoroutineContext) { completion ->
        this@DeepRecursiveScopeContinuation.function = currentFunction
        (cont as Continuation<Any?>).resumeWith(completion)
      }
    } else {
      this@DeepRecursiveScopeContinuation.continuation = cont as Continuation<Any?>
    }
    this@DeepRecursiveScopeContinuation.value = value
    COROUTINE_SUSPENDED
  }
}
