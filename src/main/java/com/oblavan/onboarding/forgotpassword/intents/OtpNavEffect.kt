/*
 * Navigation results of the code screen: closing it, or opening the new-password screen with
 * country, user id and token.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.NavEffect

sealed class OtpNavEffect : NavEffect {

    data object CloseOtpScreen : OtpNavEffect()

    data class OpenNewPasswordScreen(
        val country: String,
        val userId: String,
        val token: String
    ) : OtpNavEffect()
}
