/*
 * Builds the login navigation effect that opens the somosWeb URL from remote config in an external
 * browser.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.onboarding.login.intents.LoginNavEffect
import com.oblavan.onboarding.login.viewModels.LoginViewModel

class SomosWebBrowserAction(
    val viewModel: LoginViewModel,
) : () -> LoginNavEffect {
    override fun invoke(): LoginNavEffect {
        // The cast throws if the state is not RemoteConfigData; a missing config, urls or somosWeb
        // gives null.
        val url = (viewModel.remoteConfig.remoteConfigState.value as RemoteConfigData)
            .appGeneralConfig
            ?.urls
            ?.somosWeb
        // getValueOrEmpty resolves the possibly null url before it reaches the effect.
        return LoginNavEffect.OpenExternalBrowser(with(CommonExtensions) { url.getValueOrEmpty() })
    }
}
