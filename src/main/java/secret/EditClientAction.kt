/*
 * A suspend action that converts the given client to its response model, sends it through the
 * repository's remote data source edit call and returns that call's result.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.converters.toResponseModel
import com.oblavan.clients.clients.domain.models.ClientModel

class EditClientAction(
    val repository: ClientsRemoteRepositoryImpl,
    val client: ClientModel,
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.clientsRemoteDataSource.editClient(client.toResponseModel())
    }
}
