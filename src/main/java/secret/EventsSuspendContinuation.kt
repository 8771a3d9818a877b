/*
 * Keeps the state of a suspended GanaEventsCollector.processEvents call between suspensions: the
 * loader, the events result, the resume value and the state bits. When resumed, it stores the
 * result, sets the top state bit and calls processEvents again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.offers.models.data.GanaEventsDataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EventsSuspendContinuation(
    val loader: GanaEventsCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedLoader: GanaEventsCollector? = null
    var eventsResult: GanaEventsDataResult? = null
    var resumeResult: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeResult = result
        // Marks the continuation as resumed before re-entering the suspend function.
        stateBits = stateBits or Integer.MIN_VALUE
        return loader.processEvents(null, this)
    }
}
