/*
 * Fetches the offer configuration for one campaign, symbol and order through the remote API
 * service and wraps the outcome in a Resource. Query fields that are missing are sent as zero or
 * as empty text.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.upselling.OfferConfigurationQuery
import com.oblavan.core.utils.getValueOrEmpty

class OfferConfigurationFetcher(
    private val source: CommonRemoteDataSource,
    private val query: OfferConfigurationQuery
) {
    suspend operator fun invoke(): Resource<*> {
        // When the service call gives back no response at all, the result is an error Resource
        // with a default generic error model and no data.
        val response = source.apiService.getOfferConfiguration(
            query.campaignId.getValueOrZero(),
            query.symbol.getValueOrEmpty(),
            query.orderId.getValueOrEmpty()
        ) ?: return Resource.error(null, GenericErrorModel())
        // A success wraps the body, which may be null. Any non-2xx response goes to ResponseErrorMapper
        // along with its status code.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
