/*
 * Forgot-password user actions, as UserIntent subtypes: close the screen, fetch screen data for a
 * country, look up a user by ID or username, and navigate to verification.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel

sealed class ForgotPasswordIntent : UserIntent {
    data object CloseForgotPasswordScreen : ForgotPasswordIntent()
    data class FetchForgotPasswordScreenData(val country: String) : ForgotPasswordIntent()
    data class FetchUserDetails(
        val content: ForgotPasswordScreenDataModel,
        val country: String,
        val idOrUsername: String
    ) : ForgotPasswordIntent()

    data class NavigateToVerificationProcessScreen(
        val emailObfuscated: String,
        val phoneObfuscated: String,
        val email: String,
        val phone: String,
        val country: String,
        val userId: String,
    ) : ForgotPasswordIntent()
}
