/*
 * Declares a suspend operation that fetches personalisation data for an integer campaign id and
 * emits it as a Flow of Resource.
 */
package com.oblavan.common.data.repository.remote.personalisation

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.PersonalisationResponse
import kotlinx.coroutines.flow.Flow

interface PersonalisationRepo {
    suspend fun getPersonalisationData(campaignId: Int): Flow<Resource<PersonalisationResponse>>
}
