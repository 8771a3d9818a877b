@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AppUpdateInfoContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // The sign bit marks this continuation as resumed.
        label = label or Int.MIN_VALUE
        // requestAppUpdateInfo does not know this class and would start a new request, so its
        // last step runs here: the request has finished and its update info is the result.
        return this.result
    }
}
