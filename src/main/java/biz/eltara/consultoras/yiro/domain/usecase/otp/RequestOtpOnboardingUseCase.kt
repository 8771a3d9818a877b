/*
 * Starts sending a one-time code during onboarding by handing the call straight to the onboarding
 * repository, which reports the outcome as a flow.
 */
package biz.eltara.consultoras.yiro.domain.usecase.otp

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RequestOtpOnboardingUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    suspend fun request(): Flow<Result<Boolean>> = onboardingRepository.sendOtp()
}
