/*
 * Wraps one repository call that fetches a client by id, always passing null as the id.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

private class ClientByIdContinuation(private val clientsRemoteRepositoryImpl: ClientsRemoteRepositoryImpl) {
    suspend operator fun invoke() = clientsRemoteRepositoryImpl.getClientById(null)
}
