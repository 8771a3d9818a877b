/*
 * Returns the nav effect that closes the force-update screen on every call.
 */
package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateNavEffect

object CloseForceUpdateAction : () -> AppUpdateNavEffect {
    override fun invoke(): AppUpdateNavEffect = AppUpdateNavEffect.CloseForceUpdateScreen
}
