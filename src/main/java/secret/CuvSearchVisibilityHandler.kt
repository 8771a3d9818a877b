package secret

import androidx.compose.runtime.MutableState

import com.oblavan.order.intents.OrderIntent

/**
 * Clears the search text and reports the new CUV search screen visibility.
 */
internal class CuvSearchVisibilityHandler(private val searchState: MutableState<String>, private val onVisibilityChange: (OrderIntent.CuvSearchScreenVisibility) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The search text is cleared on both showing and hiding, before the visibility is
        // reported.
        searchState.value = ""
        onVisibilityChange(OrderIntent.CuvSearchScreenVisibility(p1))
    }
}
