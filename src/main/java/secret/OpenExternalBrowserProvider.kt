/*
 * Builds the navigation effect that opens the external browser at the somosWeb link from remote
 * config, with the country code applied to the URL.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.onboarding.login.intents.LoginNavEffect
import com.oblavan.onboarding.login.viewModels.LoginViewModel

internal class OpenExternalBrowserProvider(private val viewModel: LoginViewModel, private val countryCode: String) : () -> LoginNavEffect.OpenExternalBrowser {
    override fun invoke(): LoginNavEffect.OpenExternalBrowser {
        // The cast requires the current remote config state to be RemoteConfigData and throws
        // otherwise. A missing config, urls or link gives null, which then passes through
        // getValueOrEmpty.
        val webLink = (viewModel.remoteConfig.remoteConfigState.value as RemoteConfigData).appGeneralConfig?.urls?.somosWeb
        val url = CommonUtils.replaceUrlWithCountryCode(
            CommonExtensions.getValueOrEmpty(webLink),
            countryCode
        )
        return LoginNavEffect.OpenExternalBrowser(url)
    }
}
