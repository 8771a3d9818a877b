/*
 * Sealed set of user intents for the one-time-code screen: verify an entered code, resend it by
 * SMS, load the screen's data, or leave for login or a new-password screen.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.onboarding.forgotpassword.models.OtpScreenDataModel

sealed class OtpIntent : UserIntent {

    data class VerifyOtp(
            val otp: String,
            val otpScreenDataModel: OtpScreenDataModel
    ) : OtpIntent()

    data class RegenerateOtpViaSms(val otpScreenDataModel: OtpScreenDataModel) : OtpIntent()

    /**
     * Carries the same three fields as OtpNavEffect.OpenNewPasswordScreen, one to one.
     */
    data class NavigateToNewPasswordScreen(
            val country: String,
            val userId: String,
            val token: String,
    ) : OtpIntent()

    data object NavigateToLoginScreen : OtpIntent()

    data class FetchOtpScreenData(
            val country: String,
            val userId: String,
            val phone: String,
            val phoneObfuscated: String
    ) : OtpIntent()
}
