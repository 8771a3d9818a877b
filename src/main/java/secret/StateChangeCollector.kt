package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Observes a Compose State through snapshotFlow and hands each value to a StateChangeHandler.
 */
class StateChangeCollector(
    val state: State<Any?>,
    val onChange: (Any?) -> Unit,
    val mutableState: MutableState<Any?>,
    val intState: MutableIntState
) {
    suspend fun collect() {
        // snapshotFlow emits the current value, then only changed values. This call suspends until
        // the collecting coroutine is cancelled.
        snapshotFlow { state.value }.collect(StateChangeHandler(onChange, mutableState, intState))
    }
}
