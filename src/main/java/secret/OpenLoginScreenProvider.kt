package secret

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenNavEffect

internal data object OpenLoginScreenProvider : () -> Any? {
    /**
     * Always returns the same OpenLoginScreen effect, with nothing computed.
     */
    override fun invoke(): Any = EmailScreenNavEffect.OpenLoginScreen
}
