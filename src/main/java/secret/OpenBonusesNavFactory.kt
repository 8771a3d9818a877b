/*
 * Returns the navigation effect that opens the bonuses screen each time it is invoked.
 */
package secret

import com.oblavan.order.intents.OrderNavEffect

private object OpenBonusesNavFactory : () -> OrderNavEffect {
    override fun invoke(): OrderNavEffect = OrderNavEffect.OpenBonusesScreen
}
