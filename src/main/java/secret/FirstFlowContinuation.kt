/*
 * Carries the suspended state of the flow first call, keeping a reference cell and collector
 * beside the result and label so first can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class FirstFlowContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultRef: Ref.ObjectRef<Any?>? = null
    var collector: Any? = null
    var result: Any? = null
    var label: Int = 0

    // Resumes first with this continuation as its saved state
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only the unwrapped value is stored here, unlike the whole Result kept by the other
        // continuations.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return first(null, this)
    }
}
