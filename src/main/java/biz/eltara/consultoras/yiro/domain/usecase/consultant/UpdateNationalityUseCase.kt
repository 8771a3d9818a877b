/*
 * Passes a nationality string unchanged to ConsultantRepository.onUpdateNationality. No check
 * happens here, and update returns nothing to the caller.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import javax.inject.Inject

class UpdateNationalityUseCase @Inject constructor(private val consultantRepository: ConsultantRepository) {
    fun update(value: String) {
        consultantRepository.onUpdateNationality(value)
    }
}
