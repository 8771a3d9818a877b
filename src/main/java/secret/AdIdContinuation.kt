/*
 * Carries the suspended state of CompatAdIdManager.getAdId so the call can pick up again by
 * re-entering getAdId with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdIdContinuation(
    val manager: CompatAdIdManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var savedManager: CompatAdIdManager? = null
    var result: Any? = null
    var label: Int = 0

    // Resumes getAdId with this continuation as its saved state
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result is kept, not its unwrapped value, for getAdId to read on resume.
        this.result = result
        label = label or Int.MIN_VALUE
        return manager.getAdId(this)
    }
}
