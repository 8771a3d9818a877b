package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import com.oblavan.clients.clients.data.remote.models.GetClientsResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ClientsFetchAction(private val remoteDataSource: ClientsRemoteDataSource) : suspend (CoroutineScope) -> Resource<*> {
  public override suspend operator fun invoke(scope: CoroutineScope): Resource<*> {
    // Nothing catches exceptions from this call, so they propagate to the caller.
    val response: Response<*> = this@ClientsFetchAction.remoteDataSource.clientsApiService.getClients()
    return when{
      // A 2xx response with a null body gives success with null data. Other statuses pass their
      // HTTP code to ResponseErrorMapper.
      response.isSuccessful() -> Resource.Companion.success(((response.body() as GetClientsResponseModel?))
            ?.clientList)
      else -> ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }
  }
}
