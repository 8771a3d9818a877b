/*
 * A stateless singleton that returns the same effect object on every call, so one instance can be
 * shared by all callers.
 */
package secret

import com.oblavan.order.discountscale.intents.DiscountScaleNavEffect

/**
 * Returns the close-screen effect.
 */
object CloseDiscountScaleAction : () -> DiscountScaleNavEffect {
    override fun invoke(): DiscountScaleNavEffect {
        return DiscountScaleNavEffect.CloseDiscountScaleScreen
    }
}
