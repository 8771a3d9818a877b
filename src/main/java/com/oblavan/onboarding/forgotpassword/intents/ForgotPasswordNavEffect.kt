/*
 * Closed set of navigation effects for the forgot-password screen; only
 * OpenVerificationProcessScreen carries data, and the other two cases are data-less singletons.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.NavEffect

sealed class ForgotPasswordNavEffect : NavEffect {
    data class OpenVerificationProcessScreen(
        val emailObfuscated: String,
        val phoneObfuscated: String,
        val email: String,
        val phone: String,
        val country: String,
        val userId: String
    ) : ForgotPasswordNavEffect()

    data object OpenExternalLink : ForgotPasswordNavEffect()

    data object CloseForgotPasswordScreen : ForgotPasswordNavEffect()
}
