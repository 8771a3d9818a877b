/*
 * Calls the remote clients repository's addClients with null as one suspend operation.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

class AddClientsContinuation(
    private val clientsRemoteRepository: ClientsRemoteRepositoryImpl,
) {
    suspend operator fun invoke() = clientsRemoteRepository.addClients(null)
}
