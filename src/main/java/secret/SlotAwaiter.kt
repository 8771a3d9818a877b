/*
 * A shared-flow slot whose volatile state is null when free, NONE once allocated, and a parked
 * continuation while awaitAllocation waits. allocateLocked and freeLocked write the field
 * directly, while awaitAllocation goes through compare-and-set.
 */
package secret

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.NONE
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.suspendCancellableCoroutine

class SlotAwaiter : AbstractSharedFlowSlot<SlotToken>() {
    /**
     * The field must stay volatile and keep the name _state, or
     * AtomicReferenceFieldUpdater.newUpdater throws when the companion is initialised.
     */
    @Volatile
    private var _state: Any? = null

    override fun allocateLocked(allocator: SlotToken): Boolean {
        if (_state == null) {
            _state = NONE
            return true
        }
        return false
    }

    override fun freeLocked(allocator: SlotToken): Array<Continuation<Unit>?> {
        _state = null
        return EMPTY_RESUMES
    }

    // Parks the continuation in the slot; if the slot already left the NONE state, resumes at once
    suspend fun awaitAllocation() {
        suspendCancellableCoroutine<Unit> { cont ->
            while (true) {
                if (SlotAwaiter.STATE_UPDATER.compareAndSet(this, NONE, cont)) {
                    return@suspendCancellableCoroutine
                }
                // Any state other than NONE resumes the caller at once; reading NONE again after a
                // failed swap retries the loop.
                val v = SlotAwaiter.STATE_UPDATER.get(this)
                if (v !== NONE) {
                    cont.resume(Unit)
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    companion object {
        val STATE_UPDATER: AtomicReferenceFieldUpdater<SlotAwaiter, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SlotAwaiter::class.java, Any::class.java, "_state")
    }
}
