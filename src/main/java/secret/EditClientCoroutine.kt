/*
 * Sends one edited client to the clients API and wraps the reply as a Resource. On success it
 * returns the response's client list; otherwise ResponseErrorMapper builds an error resource from
 * the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import com.oblavan.clients.clients.data.remote.models.ClientResponseModel

class EditClientCoroutine(
    private val dataSource: ClientsRemoteDataSource,
    private val client: ClientResponseModel,
) {
    suspend fun run(): Resource<*> {

        val response = dataSource.clientsApiService.editClient(
            client = listOf(client)
        )

        if (response.isSuccessful) {
            // A null body gives a success with null data.
            return Resource.success(response.body()?.clientList)
        }

        return ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
    }

}
