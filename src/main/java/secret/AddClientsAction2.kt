/*
 * Sends the held client list to the clients API in one bulk call and turns the HTTP response into
 * a Resource, with a success carrying the returned client list and any failed response mapped by
 * ResponseErrors.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource

/**
 * Use case for adding clients in bulk to the backend.
 */
class AddClientsAction2(
    private val remoteDataSource: ClientsRemoteDataSource,
    private val clients: List<Client>
) {
    suspend operator fun invoke(): Resource<List<Client>?> {
        val response = remoteDataSource.getClientsApiService.addClients(clients)

        return if (response.isSuccessful) {
            // The body or its client list may be null even on success, so the success Resource can
            // hold null.
            Resource.success(response.body()?.clientList)
        } else {
            ResponseErrors.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
