/*
 * Click handler that sends a new RemoveFromCart intent to the quick-view intent callback.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent

internal class RemoveFromCartAction5(private val onIntent: (QuickViewIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(QuickViewIntent.RemoveFromCart())
    }
}
