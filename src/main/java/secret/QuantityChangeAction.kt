/*
 * Click action that requests a quantity one above the current count text. It passes the product's
 * CUV option and a CounterClickAction that wraps the same count state.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.util.getProductCUVOption
import unnamed.CounterClickAction

private class QuantityChangeAction(
    private val action: (Int, String, CounterClickAction) -> Unit,
    private val countState: MutableState<String>,
    private val productState: MutableState<Tono>,
    private val kind: Int
) : () -> Unit {
    // Requests the next quantity; the variants differ only in the follow-up action.
    override fun invoke() {
        // kind 0 passes 13, kind 1 passes 26, and any other kind passes 27. For count "4" and kind
        // 1 the call is action(5, option, CounterClickAction(countState, 26)).
        when (kind) {
            // toInt throws NumberFormatException on non-numeric text, and "2147483647" plus one
            // overflows to Int.MIN_VALUE.
            0 -> action(
                countState.value.toInt() + 1,
                getProductCUVOption(productState.value),
                CounterClickAction(countState, 13)
            )
            1 -> action(
                countState.value.toInt() + 1,
                getProductCUVOption(productState.value),
                CounterClickAction(countState, 26)
            )
            else -> action(
                countState.value.toInt() + 1,
                getProductCUVOption(productState.value),
                CounterClickAction(countState, 27)
            )
        }
    }
}
