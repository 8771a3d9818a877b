/*
 * Saves the consultant through OnboardingRepository.saveConsultant and returns its Flow of
 * Result<Boolean>. save takes no arguments, so this use case does not choose the data that gets
 * saved.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveConsultantUseCase @Inject constructor(private val repository: OnboardingRepository) {

    fun save(): Flow<Result<Boolean>> = repository.saveConsultant()

}
