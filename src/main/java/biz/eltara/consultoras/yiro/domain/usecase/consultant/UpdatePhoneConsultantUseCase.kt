/*
 * Forwards a phone string to ConsultantRepository.onUpdatePhone and returns its Boolean unchanged.
 * The meaning of true or false is decided by the repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import javax.inject.Inject

class UpdatePhoneConsultantUseCase @Inject constructor(private val consultantRepository: ConsultantRepository) {
    fun update(value: String): Boolean {
        return consultantRepository.onUpdatePhone(value)
    }
}
