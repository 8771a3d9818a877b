package secret

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblavan.order.intents.OrderIntent

/**
 * Sends each edit of the checkout CUV search field as a search query; an emptied field also hides
 * the keyboard.
 */
internal class CuvSearchKeyboardAction(
    private val onIntent: (OrderIntent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isEmpty()) keyboardController?.hide()
        onIntent(OrderIntent.SearchQueryTyping(text))
    }
}
