/*
 * Supplier that always returns the navigation effect for opening the discount scale screen.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

internal object OpenDiscountScaleNavLambda : () -> Any? {
    override fun invoke() = HomeNavEffect.OpenDiscountScaleScreen
}
