/*
 * A no-argument callback that writes into a MutableState. Built with the state first, it stores
 * pair.first; built with the pair first, it stores the whole pair.
 */
package secret

import androidx.compose.runtime.MutableState

class PairFirstStateSetter private constructor(
    private val mode: Int,
    private val pair: Pair<Any?, Any?>,
    private val state: MutableState<Any?>
) : () -> Unit {

    constructor(state: MutableState<Any?>, pair: Pair<Any?, Any?>) : this(0, pair, state)

    constructor(pair: Pair<Any?, Any?>, state: MutableState<Any?>) : this(1, pair, state)

    override fun invoke() {
        if (mode == 0) {
            state.value = pair.first
        } else {
            // Stores the whole pair in the state.
            state.value = pair
        }
    }
}
