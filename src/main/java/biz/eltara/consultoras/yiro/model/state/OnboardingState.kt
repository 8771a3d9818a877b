/*
 * Tracks onboarding progress: the onboarding and OTP identifiers, OTP completion, and the latest
 * response.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.network.response.OnboardingResponse

/**
 * Every field is a var, so instances can change in place.
 */
data class OnboardingState(
    var onboardingUid: String = "",
    var otpUid: String = "",
    var isOtpCompleted: Boolean = false,
    var onboardingResponse: OnboardingResponse = OnboardingResponse(),
)
