/*
 * Passes every resumption unchanged to the delegate but reports the given context instead of the
 * delegate's.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Resumes the wrapped continuation while reporting a different coroutine context.
internal class ContextualContinuation(
  val delegate: Continuation<Any?>,
  override val context: CoroutineContext
  ) : Continuation<Any?>, CoroutineStackFrame {

  /**
   * Stack walking continues into the delegate when the delegate is a frame; otherwise the chain
   * stops here.
   */
  override val callerFrame: CoroutineStackFrame?
    get() = (delegate as? CoroutineStackFrame)

  override fun getStackTraceElement(): StackTraceElement? {
    return null;
  }

  override fun resumeWith(result: Result<Any?>) {
    delegate.resumeWith(result);
  }

}
