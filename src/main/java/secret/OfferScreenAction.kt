/*
 * A click handler whose behaviour is chosen by index: 0 to 4 scroll to top, 5 sends a fixed
 * rejection tag and updates the alert sheet, and any other value reports 2 or 1 through the
 * callback depending on the state flag.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.offers.view.scrollToTop
import com.oblavan.order.digitalcatalog.view.digitalCatalogAlertSheetContentLambda6

class OfferScreenAction(
    val index: Int,
    val callback: (Any?) -> Unit,
    val state: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Fixes the index at 6, which selects the else branch below.
     */
    constructor(state: MutableState<Boolean>, callback: (Any?) -> Unit) : this(6, callback, state)

    override fun invoke() {
        when (index) {
            0, 1, 2, 3, 4 -> scrollToTop(callback, state)
            5 -> {
                callback("prepedidos :: rechazar :: otro medio")
                digitalCatalogAlertSheetContentLambda6(state, true)
            }
            else -> if (state.value) {
                callback(2)
            } else {
                callback(1)
            }
        }
    }
}
