/*
 * Maps an OpenMobileBanking intent to the navigation effect carrying its url. Any other
 * OrderIntent type makes the cast throw.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect

class NavigateToMobileBankingEffect(private val intent: OrderIntent) : Function0<OrderNavEffect> {
    override fun invoke(): OrderNavEffect {
        return OrderNavEffect.OpenMobileBanking((intent as OrderIntent.OpenMobileBanking).url)
    }
}
