/*
 * Passes a nullable Boolean for whether the person is politically exposed to the repository; a
 * null value is forwarded unchanged.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository

import javax.inject.Inject

public class UpdateIsPepUseCase @Inject constructor(
    private val politicExposedRepository: PoliticExposedRepository
) {
    public fun update(value: Boolean?) {
        politicExposedRepository.onUpdateIsPoliticExposedPerson(value)
    }
}
