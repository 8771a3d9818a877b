/*
 * Returns the Flow of Term lists from ConsultantRepository.getTermsList without mapping or
 * filtering it, so subscribers see exactly the lists the repository emits.
 */
package biz.eltara.consultoras.yiro.domain.usecase.consultant

import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository
import biz.eltara.consultoras.yiro.model.Term
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RetrieveTermsUseCase @Inject constructor(private val consultantRepository: ConsultantRepository) {
    fun retrieve(): Flow<List<Term>> {
        return consultantRepository.getTermsList()
    }
}
