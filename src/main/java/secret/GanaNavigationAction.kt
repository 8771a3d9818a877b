/*
 * Callback that always sends the navigate-to-Gana intent to its handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

internal class GanaNavigationAction(private val onNavigate: (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(OrderIntent.NavigateToGanaScreen)
    }
}
