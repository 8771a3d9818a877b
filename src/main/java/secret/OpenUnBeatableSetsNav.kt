/*
 * Supplies the navigation effect that opens the unbeatable sets screen.
 */
package secret

import com.oblavan.order.intents.OrderNavEffect

internal object OpenUnBeatableSetsNav : () -> Any {
    override fun invoke(): Any =
        OrderNavEffect.OpenUnBeatableSetsScreen
}
