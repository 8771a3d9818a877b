/*
 * Implements GetClientByIdUseCase by forwarding the id unchanged to the remote repository and
 * returning its Flow as is.
 */
package com.oblavan.clients.clients.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

/**
 * Typed to ClientsRemoteRepositoryImpl, so only that type can be injected.
 */
class GetClientByIdUseCaseRemoteImpl(clientsRemoteRepository: ClientsRemoteRepositoryImpl) :
    GetClientByIdUseCase {
    private val remoteRepository = clientsRemoteRepository
    override suspend operator fun invoke(id: String): Flow<Resource<List<ClientModel>>> {
        return remoteRepository.getClientById(id)
    }
}
