package secret

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

internal class PressGestureScopeImpl(
    density: Density
) : PressGestureScope, Density by density {
    var isReleased = false
    var isCanceled = false
    val mutex = Mutex(locked = false)
    override suspend fun awaitRelease() {
        // Unlike tryAwaitRelease, a cancel here surfaces as an exception rather than a false
        // result.
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    // Holds the mutex so that tryAwaitRelease suspends until it is unlocked again
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            // Suspend until the mutex is unlocked elsewhere
            mutex.lock()
            // Unlocks at once so the mutex is free again for other waiters and the next reset.
            mutex.unlock()
        }
        // False when the press ended by cancel.
        return isReleased
    }

}
