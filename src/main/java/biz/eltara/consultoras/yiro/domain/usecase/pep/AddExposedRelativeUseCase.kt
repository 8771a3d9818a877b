/*
 * Wraps PoliticExposedRepository so that callers can add one exposed relative entry through an
 * injected use case that takes no arguments.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository

import javax.inject.Inject

public class AddExposedRelativeUseCase @Inject constructor(
    private val politicExposedRepository: PoliticExposedRepository
) {
    public fun add() {
        politicExposedRepository.addExposedRelativePerson()
    }
}
