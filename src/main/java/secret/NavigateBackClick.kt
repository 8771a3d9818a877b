/*
 * Sends the NavigateBack intent and then flips the expanded flag, so every click toggles it once
 * the callback returns.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.pdp.intent.ProductDetailsIntent

class NavigateBackClick(
    private val onNavigateBack: (ProductDetailsIntent) -> Unit,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onNavigateBack(ProductDetailsIntent.NavigateBack)
        expandedState.value = !expandedState.value
    }
}
