/*
 * Fetches one client by the stored id through the repository's remote data source, as a suspend
 * call.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

class ClientByIdFetcher(
    private val repository: ClientsRemoteRepositoryImpl,
    private val clientId: String
) {
    suspend fun fetchClient() = repository.clientsRemoteDataSource.getClientById(clientId)
}
