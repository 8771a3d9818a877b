/*
 * Passes a new email string unchanged to ConsultantRepository.onUpdateEmail. No format check
 * happens here, and update returns nothing to the caller.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import javax.inject.Inject

class UpdateEmailConsultantUseCase @Inject constructor(private val consultantRepository: ConsultantRepository) {
    fun update(value: String) {
        consultantRepository.onUpdateEmail(value)
    }
}
