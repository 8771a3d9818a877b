/*
 * Supplier that always returns the single OpenCommonScreen home navigation effect.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenCommonScreenLambda :
    () -> HomeNavEffect.OpenCommonScreen {
    override fun invoke():
        HomeNavEffect.OpenCommonScreen = HomeNavEffect.OpenCommonScreen
}
