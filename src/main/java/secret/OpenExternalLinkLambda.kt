/*
 * Turns a login intent into an OpenExternalLink effect, with the country code applied to its URL
 * through CommonUtils.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginNavEffect

internal class OpenExternalLinkLambda(private val intent: LoginIntent, private val countryCode: String) :
    () -> LoginNavEffect {
    override fun invoke(): LoginNavEffect {
        // The cast throws ClassCastException unless the intent is NavigateToChromeCustomTab.
        val url = (intent as LoginIntent.NavigateToChromeCustomTab).url
        return LoginNavEffect.OpenExternalLink(CommonUtils.replaceUrlWithCountryCode(url, countryCode))
    }
}
