package secret

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class ReplaceJobContinuation(
    private val owner: MutexGate
) {
    private var lastOwner: MutexGate? = null
    private var job: Job? = null
    private var mutex: Mutex? = null
    private var index: Int = 0

    private var result: Any? = null
    private var label: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        // The suspended call holds the gate's lock: release it and re-enter replaceActiveJob with
        // the saved priority and job; a cancelled job already joined is simply replaced.
        mutex?.unlock()
        return owner.replaceActiveJob(index, job!!)
    }
}
