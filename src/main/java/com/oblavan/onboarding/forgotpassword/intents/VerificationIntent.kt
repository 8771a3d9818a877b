/*
 * Declares the closed set of actions a verification step can emit, each holding the identifiers
 * its handler needs. Because the class is sealed, a when over VerificationIntent can be exhaustive
 * without an else branch.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel

sealed class VerificationIntent : UserIntent {
    data class FetchVerificationScreenData(
        val email: String,
        val emailObfuscated: String,
        val phone: String,
        val phoneObfuscated: String,
        val country: String,
        val userId: String
    ) : VerificationIntent()

    data class NavigateToOtpScreen(
        val country: String,
        val userId: String,
        val phone: String,
        val phoneObfuscated: String
    ) : VerificationIntent()

    data class NavigateToEmailScreen(
        val country: String,
        val userId: String,
        val email: String,
        val emailObfuscated: String
    ) : VerificationIntent()

    /**
     * Holds no data, so one shared instance serves every close request.
     */
    data object CloseVerificationScreen : VerificationIntent()


    /**
     * Unlike the navigate intents, both send intents take the whole screen model rather than
     * separate fields.
     */
    data class SendOtpToEmail(
        val verificationScreenDataModel:VerificationScreenDataModel
    ) : VerificationIntent()

    data class SendOtpToPhone(
        val verificationScreenDataModel: VerificationScreenDataModel
    ) : VerificationIntent()
}
