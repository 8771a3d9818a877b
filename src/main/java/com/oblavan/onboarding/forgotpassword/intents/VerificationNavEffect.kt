/*
 * Declares the navigation effects the verification flow can emit as one sealed NavEffect
 * hierarchy, so a when over them can cover every case.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.NavEffect

sealed class VerificationNavEffect : NavEffect{

    data class OpenOtpScreen(val country : String,
                             val userId : String,
                             val phone : String,
                             val phoneObfuscated : String) : VerificationNavEffect()
    data class OpenOtpEmailScreen(val country : String,
                             val userId : String,
                             val email : String,
                             val emailObfuscated : String) : VerificationNavEffect()

    /**
     * Data objects carry no payload, so each is one shared instance.
     */
    data object OpenExternalLink : VerificationNavEffect()
    data object CloseVerificationScreen : VerificationNavEffect()



}
