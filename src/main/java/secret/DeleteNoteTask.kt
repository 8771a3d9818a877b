/*
 * Wraps one client's note deletion as a suspend call with both ids fixed at construction.
 */
package secret

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl

internal class DeleteNoteTask(
    private val clientsRepository: ClientsRemoteRepositoryImpl,
    private val noteId: Int,
    private val clientId: Int,
) {
    suspend fun invoke() = clientsRepository.clientsRemoteDataSource.deleteNote(noteId, clientId)
}
