package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateNavEffect

/**
 * Stateless; each call returns the effect that opens the app's store page, used when no in-app
 * update process can run.
 */
object OpenAppStoreEffect : () -> AppUpdateNavEffect {
    override fun invoke(): AppUpdateNavEffect = AppUpdateNavEffect.OpenGooglePlayScreen
}
