/*
 * Handles a tone selection. If the product has more than one tone and the chosen tone has an empty
 * cuv, it sets the error state. Otherwise it calls the callback with the quantity plus one, the
 * tone's product option and a CounterClickAction. The four index branches differ only in the
 * number given to CounterClickAction (22 to 25), and any index other than 0, 1 or 2 takes the last
 * branch.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.util.getProductCUVOption
import unnamed.CounterClickAction

class TonoSelectionAction(
    private val product: Product,
    private val tonoState: MutableState<Tono>,
    private val callback: ((Int, String, CounterClickAction) -> Unit)?,
    private val quantityState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = select()

    private fun select() {
        when (index) {
            0 -> {
                // Null tones count as zero, so products without a tone list skip this check.
                if (product.tonos?.size ?: 0 > 1 && tonoState.value.cuv.isEmpty()) {
                    errorState.value = true
                } else if (callback != null) {
                    // quantityState must hold an integer string, since toInt throws otherwise; for
                    // example "3" passes 4.
                    callback(quantityState.value.toInt() + 1, tonoState.value.getProductCUVOption(), CounterClickAction(quantityState, 22))
                }
            }
            1 -> {
                if (product.tonos?.size ?: 0 > 1 && tonoState.value.cuv.isEmpty()) {
                    errorState.value = true
                } else if (callback != null) {
                    callback(quantityState.value.toInt() + 1, tonoState.value.getProductCUVOption(), CounterClickAction(quantityState, 23))
                }
            }
            2 -> {
                if (product.tonos?.size ?: 0 > 1 && tonoState.value.cuv.isEmpty()) {
                    errorState.value = true
                } else if (callback != null) {
                    callback(quantityState.value.toInt() + 1, tonoState.value.getProductCUVOption(), CounterClickAction(quantityState, 24))
                }
            }
            else -> {
                if (product.tonos?.size ?: 0 > 1 && tonoState.value.cuv.isEmpty()) {
                    errorState.value = true
                } else if (callback != null) {
                    callback(quantityState.value.toInt() + 1, tonoState.value.getProductCUVOption(), CounterClickAction(quantityState, 25))
                }
            }
        }
    }
}
