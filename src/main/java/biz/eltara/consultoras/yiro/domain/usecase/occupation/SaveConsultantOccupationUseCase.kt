/*
 * Asks OnboardingRepository to persist the occupation and returns its Flow of the app's
 * Result<Boolean> type, so callers collect the outcome from that stream.
 */
package biz.eltara.consultoras.yiro.domain.usecase.occupation

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveConsultantOccupationUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    suspend fun save(): Flow<Result<Boolean>> = onboardingRepository.saveOccupation()
}
