/*
 * Resumes a suspended FlowEmitter.emit call by storing the incoming result and calling emit again
 * with itself.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation für den suspendierenden Aufruf von FlowEmitter.emit.
class EmitContinuation3(
    @JvmField val collector: FlowEmitter,
    continuation: Continuation<Any?>?,
): ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: kotlin.Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Setting the sign bit lets emit see a resumption and read result instead of starting
        // anew.
        this.label = this.label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
