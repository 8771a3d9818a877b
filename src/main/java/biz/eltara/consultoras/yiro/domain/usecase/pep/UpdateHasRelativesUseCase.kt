/*
 * Passes a nullable Boolean saying whether there are exposed relatives to the repository; a null
 * value is forwarded as it is.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository

import javax.inject.Inject

public class UpdateHasRelativesUseCase @Inject constructor(
    private val politicExposedRepository: PoliticExposedRepository
) {
    public fun update(value: Boolean?) {
        politicExposedRepository.onUpdateHasExposedRelatives(value)
    }
}
