/*
 * Suspending wrapper that returns whatever the repository's getClientList call yields.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

class ClientListContinuation(
    private val repository: ClientsRemoteRepositoryImpl
) {
    suspend operator fun invoke() = repository.getClientList()
}
