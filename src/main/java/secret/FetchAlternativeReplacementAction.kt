/*
 * Asks the remote API for alternative replacements of one campaign and order, and wraps the HTTP
 * response in a Resource: the body on success, a mapped error otherwise.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams

/**
 * Fetches alternative replacement orders for a campaign/order pair.
 */
class FetchAlternativeReplacementAction(
	private val commonRemoteDataSource: CommonRemoteDataSource,
	private val requestParams: AlternativeReplacementOrderRequestParams
) {
	suspend operator fun invoke(): Resource<*> {
		// The !! throws if the service returns null, so that case surfaces as an exception, not a
		// Resource.
		val response = commonRemoteDataSource.apiService.getAlternativeReplacementForOrders(
			campaign = requestParams.campaign,
			orderId = requestParams.orderId
		)!!
		return if (response.isSuccessful) {
			Resource.success(response.body())
		} else {
			// Non-2xx responses go to the error mapper along with their status code.
			ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
		}
	}
}
