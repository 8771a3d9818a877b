package secret

import androidx.lifecycle.ComputableLiveData

// Runnables of ComputableLiveData: mode 0 recomputes the value while it is invalid and posts it,
// any other mode schedules a refresh when the live data has active observers.
class ComputableLiveDataTask(val owner: ComputableLiveData<Any?>, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // d is the computing flag. Only the thread that flips it to true computes, so two
                // threads never run compute at once.
                while (owner.d.compareAndSet(false, true)) {
                    var value: Any? = null
                    var computed = false

                    try {
                        // Invalidations that arrive during compute are drained here, and only the
                        // last value is posted.
                        while (owner.c.compareAndSet(true, false)) {
                            value = owner.compute()
                            computed = true
                        }

                        if (computed) {
                            owner.liveData.postValue(value)
                        }
                    } finally {
                        // Released in finally so a throwing compute does not block every later
                        // run.
                        owner.d.set(false)
                    }

                    // Re-checks after release. An invalidation landing between the last compute
                    // and the release could not take d, so this thread loops again.
                    if (!computed || !owner.c.get()) {
                        return
                    }
                }

                return
            }
        }

        val hasActiveObservers = owner.liveData.hasActiveObservers()
        // Schedules a refresh only on a valid-to-invalid change with active observers, so repeated
        // invalidations queue one run.
        if (owner.c.compareAndSet(false, true) && hasActiveObservers) {
            owner.a.execute(owner.refreshRunnable)
        }
    }
}
