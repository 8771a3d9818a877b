package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Forwards the first value of this state flow to [collector]; never returns. */
internal suspend fun <T> StateFlow<T>.oncePerKey(
    collector: FlowCollector<T>,
) {
    // StateFlow collection never completes, so this suspends forever and later values are skipped.
    var started = false
    collect {
        if (!started) {
            started = true
            collector.emit(it)
        }
    }
}
