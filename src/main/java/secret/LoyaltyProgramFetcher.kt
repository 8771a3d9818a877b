/*
 * Fetches loyalty program data for a gift product query from the order API and wraps the HTTP
 * response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery

class LoyaltyProgramFetcher(
    private val remoteDataSource: OrderRemoteDataSource,
    private val query: GiftProductQuery,
) {
    suspend fun fetch(): Resource<*> {
        // CommonExtensions is brought into scope so that getValueOrZero can be applied to each
        // query field before the call.
        val response = with(CommonExtensions) {
            remoteDataSource.orderApiService.getLoyaltyProgramData(
                query.campaignId.getValueOrZero(),
                query.campaigns.getValueOrZero(),
                query.programCode.getValueOrEmpty(),
                query.newConsultant.getValueOrZero(),
            )
        }
        // On success the response body, which may be null, is wrapped; any other status goes to
        // ResponseErrorMapper along with its status code.
        return if (response.isSuccessful) Resource.success(response.body())
        else ResponseErrorMapper.mapError(
            response,
            response.code(),
            Resource.Companion,
            null,
        )
    }
}
