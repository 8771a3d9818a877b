/*
 * Contract for fetching by String id; it yields a Flow of a list, not a single client.
 */
package com.oblavan.clients.clients.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

interface GetClientByIdUseCase {

    suspend operator fun invoke(id: String): Flow<Resource<List<ClientModel>>>

}
