/*
 * Checks an onboarding one-time code by forwarding it to the onboarding repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.otp

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import javax.inject.Inject

class ValidateOtpOnboardingUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
){
    /**
     * The return type is inferred from the repository's validateOtp.
     */
    suspend fun validate(code: String) = onboardingRepository.validateOtp(code)
}
