/*
 * Declares the client and note operations that a data source must supply. Each one suspends and
 * returns a Flow of Resource, so callers collect the flow to obtain outcomes instead of receiving
 * a direct value.
 */
package com.oblavan.clients.clients.domain.repositories

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteResponse
import com.oblavan.clients.clients.data.remote.models.clientprofile.EditNoteResponse
import com.oblavan.clients.clients.domain.models.ClientModel
import kotlinx.coroutines.flow.Flow

interface ClientsRepository {

    suspend fun getClientList(): Flow<Resource<List<ClientModel>>>

    suspend fun editClient(clientModel: ClientModel): Flow<Resource<List<ClientModel>>>

    suspend fun addClients(clientList: List<ClientModel>): Flow<Resource<List<ClientModel>>>

    /**
     * Takes the id as a String yet returns a list, so callers must handle empty or multiple
     * results.
     */
    suspend fun getClientById(id: String): Flow<Resource<List<ClientModel>>>

    suspend fun addNote(
        clientId: Int,
        addNoteRequest: AddNoteRequest
    ): Flow<Resource<AddNoteResponse>>

    suspend fun editNote(
        clientId: Int,
        noteId: Int,
        addNoteRequest: AddNoteRequest
    ): Flow<Resource<EditNoteResponse>>

    suspend fun deleteNote(
        clientId: Int,
        noteId: Int
    ): Flow<Resource<EditNoteResponse>>

}
