package secret

import com.oblavan.order.myorder.intents.MyOrderNavEffect

/**
 * Builds the effect that closes the my-orders screen.
 */
object NavigateBackEffect : () -> MyOrderNavEffect {
    override fun invoke(): MyOrderNavEffect = MyOrderNavEffect.CloseMyOrderScreen
}
