package secret

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

// Holds the suspended state of owner.withTimeout and re-enters it on resume.
internal class TimeoutContinuation(val owner: TimeoutRunner, val completion: Continuation<Any?>?) {
    var result: Any? = null
    var label = 0
    var job: Job? = null
    fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // Sets the sign bit of label and keeps its low bits, then hands this object back to
        // withTimeout.
        label = label or Int.MIN_VALUE
        return owner.withTimeout(0L, null, this)
    }
}
