/*
 * Process-wide holder of two independent status values behind one shared lock: one is set and read
 * directly, while the other is only read through isActive.
 */
package secret

/**
 * Singleton object to hold the current state of the app.
 */
object AppStateHolder {
    private val lock = Any()

    private var currentState: Status = Status.UNINITIALIZED

    private var state: Status = Status.UNINITIALIZED

    fun setCurrentState(newState: Status) {
        synchronized(lock) {
            currentState = newState // Update currentState within the lock
        }
    }

    fun setState(newState: Status) {
        synchronized(lock) {
            state = newState
        }
    }

    fun getCurrentState(): Status {
        synchronized(lock) {
            return currentState
        }
    }

    /**
     * True only when the status passed to setState is RUNNING and SessionInfo.startTime is
     * nonzero; the start time is read outside the lock.
     */
    fun isActive(): Boolean {
        return synchronized(lock) { state } == Status.RUNNING && SessionInfo.startTime != 0L
    }

    enum class Status {
        UNINITIALIZED,
        DISABLED,
        STOPPED,
        RUNNING
    }
}
