/*
 * Returns the repository's politicExposedPersonState flow so that callers can observe
 * PoliticExposedPerson data, which the other use cases in this package act on through the same
 * repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository
import biz.eltara.consultoras.yiro.model.PoliticExposedPerson

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

public class RetrievePepUseCase @Inject constructor(
    private val repository: PoliticExposedRepository
) {

    public fun retrieveData(): Flow<PoliticExposedPerson> {
        return repository.politicExposedPersonState
    }
}
