/*
 * Adds a Catalog term through ConsultantRepository.addTerm. add is a plain, non-suspending call
 * that returns nothing, so callers get no confirmation back.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import biz.eltara.consultoras.yiro.model.Catalog
import javax.inject.Inject

class AddConsultantTermUseCase @Inject constructor(private val consultantRepository: ConsultantRepository) {
    fun add(term: Catalog) {
        consultantRepository.addTerm(term)
    }
}
