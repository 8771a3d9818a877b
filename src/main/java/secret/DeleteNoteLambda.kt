/*
 * Deletes one client note on the remote API and maps the HTTP response to a Resource, with a
 * success carrying the body and any other status going to the error mapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import kotlinx.coroutines.CoroutineScope

class DeleteNoteLambda(private val dataSource: ClientsRemoteDataSource, private val noteId: Int, private val clientId: Int) : suspend (CoroutineScope) -> Resource<*> {
  override suspend fun invoke(scope: CoroutineScope): Resource<*> {
    // The note id comes first and the client id second.
    val response = dataSource.clientsApiService.deleteNote(noteId, clientId)

    return if (response.isSuccessful) {
      // The body may be null, and a null body is passed on as-is.
      Resource.success(response.body())
    } else {
      // Any other status code is passed on to ResponseErrorMapper with the response.
      ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }
  }
}
