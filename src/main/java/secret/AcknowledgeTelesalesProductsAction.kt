/*
 * Sends the stored request through the data source's API service each time this suspending lambda
 * runs, and wraps the Retrofit response in a Resource. The coroutine scope argument plays no part
 * in the call.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class AcknowledgeTelesalesProductsAction(private val dataSource: HomeRemoteDataSource, private val request: KitSociaEmpresariaRequest) : suspend (CoroutineScope) -> Resource<*> {
  public override suspend operator fun invoke(scope: CoroutineScope): Resource<*> {
    val response: Response<*> = this@AcknowledgeTelesalesProductsAction.dataSource.apiService.acknowledgeForTelesalesProducts(this@AcknowledgeTelesalesProductsAction.request)
    return when{
      // Any 2xx status counts as success, even when the body is null. Other statuses pass their
      // HTTP code to ResponseErrorMapper.
      response.isSuccessful() -> Resource.Companion.success(response.body())
      else -> ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
  }
}
