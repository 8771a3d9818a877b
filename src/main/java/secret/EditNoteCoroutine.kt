/*
 * Sends a client note edit through the remote API and wraps the HTTP response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest

internal suspend fun editNoteCoroutine(
    source: ClientsRemoteDataSource,
    clientId: Int,
    noteId: Int,
    request: AddNoteRequest
): Resource<Any> {
    val response = source.clientsApiService.editNote(clientId, noteId, request)
    // A successful response yields its body; any other status goes to the error mapper along with
    // its code.
    return when {
        response.isSuccessful -> {
            Resource.success(response.body())
        }

        else -> ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
