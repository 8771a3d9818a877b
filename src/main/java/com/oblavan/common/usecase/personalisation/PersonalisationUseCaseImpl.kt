/*
 * Implements the personalisation use case by calling PersonalisationRepo and re-emitting each
 * result it yields, unchanged, through a new cold flow.
 */
package com.oblavan.common.usecase.personalisation

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.personalisation.PersonalisationRepo
import com.oblavan.common.model.search.PersonalisationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonalisationUseCaseImpl @Inject constructor(
    private val personalisationRepo: PersonalisationRepo
) : PersonalisationUseCase {

    override suspend fun getPersonalisationData(campaignId: Int): Flow<Resource<PersonalisationResponse>> {
        // The repository method is called once, when this suspend function runs; only the
        // collection of its flow repeats for each collector of the returned flow.
        val personalisationFlow = personalisationRepo.getPersonalisationData(campaignId)
        return flow {
            personalisationFlow.collect { result ->
                emit(result)
            }
        }
    }
}
