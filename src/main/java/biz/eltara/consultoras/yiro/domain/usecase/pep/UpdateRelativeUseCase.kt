/*
 * Updates one named text field of the relative at itemIndex by forwarding all three arguments to
 * PoliticExposedRepository in the same order.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository

import javax.inject.Inject

public class UpdateRelativeUseCase @Inject constructor(
    private val politicExposedRepository: PoliticExposedRepository
) {

    public fun update(itemIndex: Int, fieldName: String, fieldValue: String) {
        politicExposedRepository.onUpdateRelativeData(itemIndex, fieldName, fieldValue)
    }
}
