/*
 * Click handler that sends the fixed navigate-to-bonuses intent to its listener on every
 * invocation.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class NavigateToBonusesClick(
    private val onIntent: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.NavigateToBonusesScreen)
    }
}
