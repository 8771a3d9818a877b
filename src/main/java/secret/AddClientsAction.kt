/*
 * Sends a fixed list of clients to the remote data source in one suspending call. Each ClientModel
 * is first mapped to its response model, and the call's result is returned as is.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.converters.toResponseModel
import com.oblavan.clients.clients.domain.models.ClientModel

class AddClientsAction(private val repository: ClientsRemoteRepositoryImpl, private val clients: List<ClientModel>) {
    suspend operator fun invoke() =
        repository.clientsRemoteDataSource.addClients(
            clients.map { it.toResponseModel() }
        )
}
