/*
 * Suspending call that fetches clients through the repository's remote data source and returns the
 * result untyped as Any?.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

class FetchClientsLambda(private val repository: ClientsRemoteRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.clientsRemoteDataSource.getClients()
    }
}
