/*
 * Removes a Catalog term through ConsultantRepository.deleteTerm. delete is a plain,
 * non-suspending call that returns nothing, so callers get no confirmation back.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import biz.eltara.consultoras.yiro.model.Catalog
import javax.inject.Inject

class RemoveConsultantTermUseCase @Inject constructor(private val consultantRepository: ConsultantRepository) {
    fun delete(term: Catalog) {
        consultantRepository.deleteTerm(term)
    }
}
