/*
 * Forwards a field name and its untyped, possibly null value to PoliticExposedRepository so that
 * one field of the exposed person's data is updated.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository

import javax.inject.Inject

public class UpdateExposedPersonUseCase @Inject constructor(
    private val politicExposedRepository: PoliticExposedRepository
) {

    public fun update(fieldName: String, fieldValue: Any?) {
        politicExposedRepository.onUpdateExposedPersonData(fieldName, fieldValue)
    }
}
