/*
 * Returns the navigation effect that closes the bonus screen each time it is invoked.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsNavEffect

object CloseBonusEffectProvider : () -> Any{
    override fun invoke(): Any= ProductDetailsNavEffect.CloseBonusScreen

}
