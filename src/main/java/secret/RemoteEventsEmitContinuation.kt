/*
 * Continuation used to resume a suspended paging collector's emit: on resume it saves the incoming
 * value, marks its label as resumed and calls emit again, passing itself.
 */
package secret

import androidx.paging.`PageFetcher$injectRemoteEvents$1$invokeSuspend$$inlined$combineWithoutBatching$1$2$1`

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RemoteEventsEmitContinuation(
    private val collector: `PageFetcher$injectRemoteEvents$1$invokeSuspend$$inlined$combineWithoutBatching$1$2$1`,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds the value this continuation was last resumed with.
     */
    var result: Any? = null
    /**
     * Tracks the suspension point inside emit; this class only ever adds the sign bit to it.
     */
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Setting the sign bit tells emit that it is being resumed
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
