/*
 * Adds a note to one client through the repository's remote data source; each invoke repeats
 * addNote with the same stored client id and request.
 */
package secret

import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

class AddClientNoteFetcher(
    private val repository: ClientsRemoteRepositoryImpl,
    private val clientId: Int,
    private val request: AddNoteRequest,
) {
    suspend operator fun invoke() = repository.clientsRemoteDataSource.addNote(clientId, request)
}
