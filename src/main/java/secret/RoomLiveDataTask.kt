/*
 * Three atomic flags coordinate the threads. t makes the observer registration happen once, s lets
 * one thread compute at a time, and r marks the data invalid. The compute path drains r by calling
 * p and posts the last value. The other path sets r and starts u on queryExecutor.
 */
package secret

import androidx.room.RoomTrackingLiveData

// Runnables of RoomTrackingLiveData: mode 0 registers the invalidation observer once and
// recomputes the query while it is invalid, any other mode schedules a refresh when observed.
class RoomLiveDataTask(val owner: RoomTrackingLiveData<Any?>, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (owner.t.compareAndSet(false, true)) {
                    owner.m.invalidationTracker.addWeakObserver(owner.q)
                }

                // A thread that loses this compareAndSet leaves at once; the running thread sees r
                // when it re-checks it.
                while (owner.s.compareAndSet(false, true)) {
                    var value: Any? = null
                    var computed = false

                    try {
                        // r is cleared before p is called, so an invalidation during the call sets
                        // it again and forces another pass.
                        while (owner.r.compareAndSet(true, false)) {
                            try {
                                value = owner.p.call()
                                computed = true
                            } catch (e: Exception) {
                                // The wrapped exception still passes through the finally block, so
                                // s is released.
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }

                        if (computed) {
                            owner.postValue(value)
                        }
                    } finally {
                        owner.s.set(false)
                    }

                    // Re-checking r after releasing s catches an invalidation that arrived while s
                    // was still held.
                    if (!computed || !owner.r.get()) {
                        return
                    }
                }

                return
            }
        }

        val hasActiveObservers = owner.hasActiveObservers()
        if (owner.r.compareAndSet(false, true) && hasActiveObservers) {
            owner.queryExecutor.execute(owner.u)
        }
    }
}
