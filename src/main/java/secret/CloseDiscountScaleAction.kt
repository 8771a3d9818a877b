package secret

import com.oblavan.order.discountscale.intents.DiscountScaleNavEffect

/**
 * Returns the close-screen effect typed as Any, so callers must cast it.
 */
internal object CloseDiscountScaleAction : () -> Any {
    override fun invoke(): Any {
        return DiscountScaleNavEffect.CloseDiscountScaleScreen
    }
}
