/*
 * Requests best-earnings offers with the given body and wraps the HTTP result as a Resource: a
 * successful status carries the response body, and any other status is handed to the error mapper
 * with its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

class FetchBestEarningsSuspend(
    val dataSource: CommonRemoteDataSource,
    val requestBody: BestEarningsRequestBody,
) : suspend (CoroutineScope) -> Resource<*> {
    override suspend fun invoke(scope: CoroutineScope): Resource<*> {
        // The non-null assertion throws if the service call returns null.
        val response: Response<*> = dataSource.apiService.getBestEarningsOffers(requestBody)!!
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
