/*
 * Supplies the navigation effect that opens the liquidation screen; every call returns the same
 * object.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenLiquidationEffectProvider : () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect {
        return HomeNavEffect.OpenLiquidationScreen
    }
}
