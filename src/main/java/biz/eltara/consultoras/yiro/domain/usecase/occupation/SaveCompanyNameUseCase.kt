/*
 * Passes a company name string unchanged to OccupationRepository, with no validation here, so
 * empty values reach the repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.occupation

import biz.eltara.consultoras.yiro.data.repository.OccupationRepository
import javax.inject.Inject

class SaveCompanyNameUseCase @Inject constructor(
    private val occupationRepository: OccupationRepository
) {
    fun save(value: String) {
        occupationRepository.saveCompanyName(value)
    }
}
