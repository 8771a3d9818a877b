/*
 * Lists the actions the confirm-password screen sends as UserIntent: loading its screen data,
 * submitting a password change, and leaving to the login or home screen.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel

sealed class ConfirmPasswordIntent : UserIntent {

    data class FetchConfirmPasswordScreenData(
        val country: String, val userID: String, val token: String, val navigateFrom: String
    ) : ConfirmPasswordIntent()

    /**
     * Submits both typed passwords together with the previously loaded screen model.
     */
    data class PerformPasswordChange(
        val confirmPasswordScreenDataModel: ConfirmPasswordScreenDataModel,
        val newPassword: String,
        val confirmPassword: String
    ) : ConfirmPasswordIntent()

    data object NavigateToLoginScreen : ConfirmPasswordIntent()
    data object NavigateToHomeScreen : ConfirmPasswordIntent()
}
