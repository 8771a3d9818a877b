/*
 * Fetches upselling configuration data for one query and wraps the HTTP outcome in a Resource. A
 * successful response becomes a success carrying the body. Any other response is handed to
 * ResponseErrorMapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.models.UpsellingConfigurationQuery

class GetUpsellingConfigurationDataLambda(private val orderRemoteDataSource: OrderRemoteDataSource, private val upsellingConfigurationQuery: UpsellingConfigurationQuery) {
    suspend operator fun invoke() : Resource<*> {
        // Each query field passes through a CommonExtensions helper before it goes into the
        // request.
        val response = orderRemoteDataSource.orderApiService.getUpsellingConfigurationData(
            with(CommonExtensions) { upsellingConfigurationQuery.campaignId.getValueOrZero() },
            upsellingConfigurationQuery.symbol.getValueOrEmpty(),
            upsellingConfigurationQuery.orderId.getValueOrEmpty()
        )
        // isSuccessful covers status codes 200 to 299. Any other code goes to the mapper with the
        // response, its code and the Resource companion, plus null.
        return if (response.isSuccessful) Resource.success(response.body())
        else ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
