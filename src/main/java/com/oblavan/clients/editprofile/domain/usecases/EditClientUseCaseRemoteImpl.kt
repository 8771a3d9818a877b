/*
 * Fulfils the edit-client contract remotely by handing each call to the concrete remote clients
 * repository.
 */
package com.oblavan.clients.editprofile.domain.usecases

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

class EditClientUseCaseRemoteImpl (
    private val clientsRemoteRepository: ClientsRemoteRepositoryImpl
):EditClientUseCase{
/**
 * Returns the repository's flow unchanged; no mapping, retry or error handling happens here.
 */
override suspend fun invoke(client: ClientModel): Flow<Resource<List<ClientModel>>> =
    clientsRemoteRepository.editClient(client)
}
