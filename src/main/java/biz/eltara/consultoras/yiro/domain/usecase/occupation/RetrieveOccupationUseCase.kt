/*
 * Exposes the consultant's occupation data as a Flow taken directly from OccupationRepository,
 * with no mapping or filtering.
 */
package biz.eltara.consultoras.yiro.domain.usecase.occupation

import biz.eltara.consultoras.yiro.data.repository.OccupationRepository
import biz.eltara.consultoras.yiro.model.Consultant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RetrieveOccupationUseCase @Inject constructor(
    private val occupationRepository: OccupationRepository
) {
    /**
     * Whether it emits once or keeps updating is decided by the repository.
     */
    fun retrieveOccupation(): Flow<Consultant> = occupationRepository.retrieveOccupation()
}
