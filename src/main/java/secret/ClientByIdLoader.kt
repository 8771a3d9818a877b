/*
 * Loads a client by id from the remote API. A non-successful response is mapped to an error
 * resource with its HTTP code. A successful one becomes a success resource wrapping the client
 * list, which is null when the body is null.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import com.oblavan.clients.clients.data.remote.models.GetClientsResponseModel

suspend fun clientByIdLoader(dataSource: ClientsRemoteDataSource, clientId: String): Resource<*> {
    val response = dataSource.clientsApiService.getClientById(clientId)
    if (!response.isSuccessful) {
        return ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
    val body: GetClientsResponseModel? = response.body()
    return Resource.success(body?.clientList)
}
