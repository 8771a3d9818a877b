/*
 * Wraps each client and note endpoint in a suspend call that runs on the injected dispatcher and
 * returns a Resource. Every method hands its Retrofit call to safeApiCall, which turns the HTTP
 * Response into a Resource. The four client methods then use convertData to replace the response
 * body with its client list. The note methods return the Resource exactly as safeApiCall gives it,
 * and no state is kept between calls.
 */
package com.oblavan.clients.clients.data.remote.datasources

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.clients.clients.data.remote.datasources.apiservice.ClientsApiService
import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteResponse
import com.oblavan.clients.clients.data.remote.models.clientprofile.EditNoteResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientsRemoteDataSource @Inject constructor(
    val clientsApiService: ClientsApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    /**
     * withContext runs the request on ioCoroutineDispatcher and suspends the caller until it
     * finishes; a null clientList becomes an empty list, so callers get an empty list instead of
     * null.
     */
    suspend fun getClients(): Resource<List<ClientResponseModel>> =
        withContext(ioCoroutineDispatcher) {
            safeApiCall {
                clientsApiService.getClients()
            }.convertData { it.clientList.orEmpty() }
        }

    /**
     * Uses the same endpoint as getClients, narrowed by the ClienteID query, so the result is
     * still a list rather than a single client.
     */
    suspend fun getClientById(id: String): Resource<List<ClientResponseModel>> =
        withContext(ioCoroutineDispatcher) {
            safeApiCall {
                clientsApiService.getClientById(id = id)
            }.convertData { it.clientList.orEmpty() }
        }

    suspend fun addClients(clientList: List<ClientResponseModel>): Resource<List<ClientResponseModel>> =
        withContext(ioCoroutineDispatcher) {
            safeApiCall {
                clientsApiService.addClients(clientList = clientList)
            }.convertData { it.clientList.orEmpty() }
        }

    /**
     * The sync endpoint takes a list, so the one client is wrapped with listOf, and the reply is
     * unwrapped the same way as in addClients.
     */
    suspend fun editClient(client: ClientResponseModel): Resource<List<ClientResponseModel>> = withContext(ioCoroutineDispatcher) {
        safeApiCall {
            clientsApiService.editClient(client = listOf(client))
        }.convertData { it.clientList.orEmpty() }
    }

    /**
     * Note calls skip convertData, so the caller gets the whole response model rather than a list.
     */
    suspend fun addNote(
        clientId: Int,
        addNoteRequest: AddNoteRequest
    ): Resource<AddNoteResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCall {
                clientsApiService.addNote(clientId, addNoteRequest)
            }
        }

    suspend fun editNote(
        clientId: Int,
        noteId: Int,
        addNoteRequest: AddNoteRequest
    ): Resource<EditNoteResponse> = withContext(ioCoroutineDispatcher) {
        safeApiCall {
            clientsApiService.editNote(clientId, noteId, addNoteRequest)
        }
    }

    suspend fun deleteNote(clientId: Int, noteId: Int): Resource<EditNoteResponse> = withContext(ioCoroutineDispatcher) {
        safeApiCall {
            clientsApiService.deleteNote(clientId, noteId)
        }
    }

}
