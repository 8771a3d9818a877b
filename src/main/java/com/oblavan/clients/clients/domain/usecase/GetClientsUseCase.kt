/*
 * Contract for fetching the full client list, exposed through operator invoke as a Flow.
 */
package com.oblavan.clients.clients.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

interface GetClientsUseCase {

    suspend operator fun invoke(): Flow<Resource<List<ClientModel>>>

}
