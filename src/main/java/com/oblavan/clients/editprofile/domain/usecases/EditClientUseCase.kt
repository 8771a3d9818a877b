/*
 * Declares a callable contract that takes one client and returns a flow of resource-wrapped client
 * lists.
 */
package com.oblavan.clients.editprofile.domain.usecases

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

interface EditClientUseCase {
    suspend operator fun invoke(client: ClientModel): Flow<Resource<List<ClientModel>>>
}
