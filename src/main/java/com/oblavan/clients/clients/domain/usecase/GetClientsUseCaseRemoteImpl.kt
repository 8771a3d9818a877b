/*
 * Implements GetClientsUseCase by delegating straight to the remote repository's getClientList and
 * returning its Flow untouched.
 */
package com.oblavan.clients.clients.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

/**
 * Typed to ClientsRemoteRepositoryImpl, so no other source can be supplied here.
 */
class GetClientsUseCaseRemoteImpl(clientsRemoteRepository: ClientsRemoteRepositoryImpl) :
    GetClientsUseCase {
    private val remoteRepository = clientsRemoteRepository
    override suspend operator fun invoke(): Flow<Resource<List<ClientModel>>> {
        return remoteRepository.getClientList()
    }
}
