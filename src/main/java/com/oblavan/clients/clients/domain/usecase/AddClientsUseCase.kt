/*
 * Contract for submitting clients; operator invoke lets an instance be called directly, returning
 * a Flow.
 */
package com.oblavan.clients.clients.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

interface AddClientsUseCase {

    suspend operator fun invoke(clientList: List<ClientModel>): Flow<Resource<List<ClientModel>>>

}
