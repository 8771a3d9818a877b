/*
 * Implements the clients repository by running each request against the remote data source inside
 * makeSafeApiCall, which receives the Android context, and returning the resulting flow of
 * Resource values. Client methods convert domain models to response models before the call. They
 * map each emitted Resource through convertData, turning the returned response list back into
 * ClientModel items. Note methods hand back the data source's response types without conversion.
 * The only state is the two injected constructor values, which every method uses.
 */
package com.oblavan.clients.clients.data.remote.repositories

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.capabilities.util.convertData
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteResponse
import com.oblavan.clients.clients.data.remote.models.clientprofile.EditNoteResponse
import com.oblavan.clients.clients.domain.converters.toDomainModel
import com.oblavan.clients.clients.domain.converters.toResponseModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.repositories.ClientsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClientsRemoteRepositoryImpl @Inject constructor(
    private val context: Context,
    val clientsRemoteDataSource: ClientsRemoteDataSource
) : ClientsRepository {
    override suspend fun getClientList(): Flow<Resource<List<ClientModel>>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.getClients()
        }.map { resource ->
            resource.convertData { clientsResponseModel ->
                clientsResponseModel.map { clientResponseModel ->
                    clientResponseModel.toDomainModel()
                }
            }
        }
    }

    /**
     * The whole input list is converted before sending, and the list that comes back is mapped
     * separately, so nothing here ties its size to the input.
     */
    override suspend fun addClients(clientList: List<ClientModel>): Flow<Resource<List<ClientModel>>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.addClients(clientList.map { it.toResponseModel() })
        }.map { resource ->
            resource.convertData { clientsResponseModel ->
                clientsResponseModel.map { clientResponseModel ->
                    clientResponseModel.toDomainModel()
                }
            }
        }
    }

    /**
     * Although the lookup is by one id, the result is still a list, converted element by element
     * like getClientList.
     */
    override suspend fun getClientById(id: String): Flow<Resource<List<ClientModel>>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.getClientById(id)
        }.map { resource ->
            resource.convertData { clientsResponseModel ->
                clientsResponseModel.map { clientResponseModel ->
                    clientResponseModel.toDomainModel()
                }
            }
        }
    }

    /**
     * There is no mapping step, so callers get the AddNoteResponse inside each Resource exactly as
     * the data source yields it.
     */
    override suspend fun addNote(
        clientId: Int, addNoteRequest: AddNoteRequest
    ): Flow<Resource<AddNoteResponse>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.addNote(clientId, addNoteRequest)
        }
    }

    /**
     * One client is sent, but the reply is read as a list and each item is mapped back to a domain
     * model.
     */
    override suspend fun editClient(clientModel: ClientModel): Flow<Resource<List<ClientModel>>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.editClient(clientModel.toResponseModel())
        }.map { resource ->
            resource.convertData { clientsResponseModel -> clientsResponseModel.map { it.toDomainModel() } }
        }
    }

    /**
     * Deletion yields an EditNoteResponse, the same type editNote returns, passed through
     * unconverted.
     */
    override suspend fun deleteNote(clientId: Int, noteId: Int): Flow<Resource<EditNoteResponse>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.deleteNote(clientId, noteId)
        }
    }

    /**
     * AddNoteRequest also serves as the edit body, and both ids are forwarded as given.
     */
    override suspend fun editNote(
        clientId: Int, noteId: Int, addNoteRequest: AddNoteRequest
    ): Flow<Resource<EditNoteResponse>> {
        return makeSafeApiCall(context) {
            clientsRemoteDataSource.editNote(clientId, noteId, addNoteRequest)
        }
    }
}
