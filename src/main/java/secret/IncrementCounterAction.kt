package secret

import androidx.compose.runtime.MutableIntState

/**
 * Action to increment a mutable integer state counter.
 *
 * @param counter The mutable state counter to increment
 */
class IncrementCounterAction(val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        // Reads and writes intValue, so each call raises the count by exactly one.
        counter.intValue++
    }
}
