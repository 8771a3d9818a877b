/*
 * Resumes MutexGate.clearActiveJob after a suspension: invokeSuspend stores the delivered value in
 * result and calls clearActiveJob again with null and this object, so that function continues from
 * stateLabel.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class ClearJobContinuation(val outer: MutexGate, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var mutex: Mutex? = null
    var job: Job? = null
    var current: MutexGate? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks this call as a resumption of the suspended function
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return outer.clearActiveJob(null, this)
    }
}
