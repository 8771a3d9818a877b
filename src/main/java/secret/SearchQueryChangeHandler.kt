/*
 * Turns each typed search query into a SearchQueryTyping intent. It then asks the keyboard
 * controller, when one is present, to show the software keyboard so typing can continue.
 */
package secret

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.oblavan.order.intents.OrderIntent

class SearchQueryChangeHandler(
    private val onSearchQuery: (OrderIntent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?
) : Function1<String, Unit> {
    public override fun invoke(query: String) {
        onSearchQuery(OrderIntent.SearchQueryTyping(query))
        keyboardController?.show()
    }
}
