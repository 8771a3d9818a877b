package secret

import android.util.Log
import androidx.compose.runtime.MutableIntState

/**
 * Quantity click handler: kinds 0 and 1 decrease and increase the checkout product card quantity,
 * kind 2 and any other decrease and increase the CUV search quantity.
 */
class QuantityClickHandler(
    private val state: MutableIntState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Decrements stop at 1, so the quantity never drops below 1 here.
            0 -> if (state.intValue > 1) state.intValue = state.intValue - 1
            1 -> state.intValue = state.intValue + 1
            2 -> if (state.intValue > 1) state.intValue = state.intValue - 1
            else -> {
                // Only this branch logs, and increments have no upper bound.
                state.intValue = state.intValue + 1
                Log.d("CuvSearchScreen", "onIncreaseClick: ${state.intValue}")
            }
        }
    }
}
