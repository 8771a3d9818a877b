/*
 * Resets the search: empties the query text, sends OrderIntent.ClearSearchResult(false) and shows
 * the soft keyboard for a new query.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblavan.order.intents.OrderIntent

class ClearSearchClickLambda(
    private val queryState: MutableState<String>,
    private val onIntent: (OrderIntent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        queryState.value = ""
        onIntent(OrderIntent.ClearSearchResult(false))
        // With a null keyboard controller, this step is skipped.
        keyboardController?.show()
    }
}
