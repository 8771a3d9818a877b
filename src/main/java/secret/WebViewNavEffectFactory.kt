package secret

import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginNavEffect

/**
 * Creates a [LoginNavEffect.OpenWebView] for the URL of a [LoginIntent.NavigateToWebView].
 */
class WebViewNavEffectFactory(
    private val intent: LoginIntent,
) : () -> LoginNavEffect {
    /**
     * The cast throws ClassCastException if intent is not NavigateToWebView.
     */
    override fun invoke(): LoginNavEffect = LoginNavEffect.OpenWebView((intent as LoginIntent.NavigateToWebView).url)
}
