/*
 * Implements AddClientsUseCase by passing the client list straight to the remote repository and
 * returning its Flow unchanged.
 */
package com.oblavan.clients.clients.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

/**
 * Typed to ClientsRemoteRepositoryImpl rather than ClientsRepository, so only that type can be
 * injected.
 */
class AddClientsUseCaseRemoteImpl(clientsRemoteRepository: ClientsRemoteRepositoryImpl) :
    AddClientsUseCase {
    private val remoteRepository = clientsRemoteRepository
    override suspend operator fun invoke(clientList: List<ClientModel>): Flow<Resource<List<ClientModel>>> {
        return remoteRepository.addClients(clientList)
    }
}
