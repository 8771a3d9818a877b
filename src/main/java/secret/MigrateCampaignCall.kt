/*
 * Requests a campaign migration for an order and wraps the response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

internal suspend fun CommonRemoteDataSource.migrateCampaignCall(
    campaignId: Int, orderId: Int
): Resource<*> {
    // A null response yields an error Resource holding a default GenericErrorModel instead of
    // throwing.
    val response = apiService.migrateCampaign(campaignId, orderId) ?: return Resource.error(null, GenericErrorModel())
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
    }
}
