/*
 * Calls the remote data source to edit one note of one client, with values captured when the
 * object is built.
 */
package secret

import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

class EditNoteLambda(private val repository: ClientsRemoteRepositoryImpl, private val clientId: Int, private val noteId: Int, private val request: AddNoteRequest) {
    /**
     * Suspends until the data source's editNote returns, and returns its result.
     */
    suspend operator fun invoke() =
        repository.clientsRemoteDataSource.editNote(clientId, noteId, request)
}
