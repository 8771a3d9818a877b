/*
 * A suspend function object that fetches one page of pending orders and maps the Retrofit response
 * to a Resource. A 2xx response yields success with the body; any other response becomes an error
 * resource built by ResponseErrorMapper from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class FetchPendingOrdersRequest(
    private val dataSource: OrderRemoteDataSource,
    private val page: Int?
) : suspend (CoroutineScope) -> Resource<*> {

    override suspend fun invoke(scope: CoroutineScope): Resource<*> {
        // A null page is forwarded unchanged.
        val apiResponse: Response<*> = dataSource.orderApiService.getPendingOrders(page)
        return if (apiResponse.isSuccessful) {
            Resource.success(apiResponse.body())
        } else {
            ResponseErrorMapper.toErrorResource(apiResponse, apiResponse.code(), Resource.Companion, null)
        }
    }
}
