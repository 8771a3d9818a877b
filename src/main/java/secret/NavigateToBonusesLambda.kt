/*
 * When invoked, calls the stored handler once with the NavigateToBonusesScreen order intent.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class NavigateToBonusesLambda(val onNavigate: Function1<OrderIntent, Unit>) : Function0<Unit> {
    override fun invoke() {
        val onNavigate = this.onNavigate
        onNavigate.invoke(OrderIntent.NavigateToBonusesScreen)
    }
}
