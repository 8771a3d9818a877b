package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.caminobrillante.view.elements.CongratulationsPopUp

/**
 * Pop-up item of the all-products list, shown while [state] is true. Kind 7 is the notice that a
 * Best Sellers pack is already in the order (set when a second pack is added); closing it, or its
 * timeout, clears [state].
 */
class StateContentLambda(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        if (kind == 7) {
            CongratulationsPopUp("Ya agregaste un Pack de Best Sellers a tu pedido", 3000L) {
                state.value = false
            }
        }
    }
}
