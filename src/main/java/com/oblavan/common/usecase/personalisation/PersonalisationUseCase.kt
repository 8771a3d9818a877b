/*
 * Declares how to fetch personalisation data for a campaign id as a flow of Resource-wrapped
 * responses.
 */
package com.oblavan.common.usecase.personalisation

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.PersonalisationResponse
import kotlinx.coroutines.flow.Flow

interface PersonalisationUseCase {
    suspend fun getPersonalisationData(campaignId: Int): Flow<Resource<PersonalisationResponse>>
}
