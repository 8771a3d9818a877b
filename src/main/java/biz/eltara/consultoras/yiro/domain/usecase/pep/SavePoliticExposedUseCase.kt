/*
 * Saves the politically exposed person data through OnboardingRepository rather than through
 * PoliticExposedRepository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import biz.eltara.consultoras.yiro.model.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

public class SavePoliticExposedUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {

    /**
     * This suspends, so it must be called from a coroutine; it passes on the repository's
     * Result<Boolean> flow.
     */
    public suspend fun save(): Flow<Result<Boolean>> {
        return onboardingRepository.savePoliticExposedPerson()
    }
}
