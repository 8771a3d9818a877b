/*
 * Stores the password chosen during onboarding through the onboarding repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import javax.inject.Inject

class SavePasswordUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    /**
     * The return type is inferred from savePassword, and the password is passed on without
     * encryption here.
     */
    suspend fun save(pass: String) = onboardingRepository.savePassword(pass)
}
