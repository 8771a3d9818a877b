/*
 * Hands the removal of one exposed relative, chosen by its index, to PoliticExposedRepository; the
 * index is not checked here.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository

import javax.inject.Inject

public class RemoveExposedRelativeUseCase @Inject constructor(
    private val politicExposedRepository: PoliticExposedRepository
) {
    public fun remove(index: Int) {
        politicExposedRepository.removeExposedRelativePerson(index)
    }
}
