/*
 * Hands out OnboardingRepository's consultant Flow as it is. Its element type is nullable, so
 * collectors must handle the case where no consultant is present.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import biz.eltara.consultoras.yiro.model.Consultant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RetrieveConsultantUseCase @Inject constructor(private val repository: OnboardingRepository) {

    fun retrieveData(): Flow<Consultant?> = repository.consultant

}
