/*
 * Returns, on every call, the effect that closes the flexible update screen.
 */
package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateNavEffect

object CloseFlexibleUpdateLambda : () -> AppUpdateNavEffect {
    override fun invoke(): AppUpdateNavEffect = AppUpdateNavEffect.CloseFlexibleUpdateScreen
}
