/*
 * Click action that closes the order search. It reports completion, empties the code text field
 * and drops focus. It then sends intents that hide the search screen, clear the local query and
 * results, and reload the order screen data.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel

class ResetOrderSearchAction(
    private val onFinished: () -> Unit,
    private val orderScreenModel: OrderScreenDataModel,
    private val focusManager: FocusManager,
    private val onIntent: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onFinished()
        orderScreenModel.cuvTextFieldState.value = ""
        focusManager.clearFocus()
        onIntent(OrderIntent.CuvSearchScreenVisibility(false))
        onIntent(OrderIntent.ChangeLocalSearch(""))
        onIntent(OrderIntent.ClearSearchResult(false))
        onIntent(OrderIntent.FetchOrderScreenData)
    }
}
