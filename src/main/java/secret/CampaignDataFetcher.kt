/*
 * Fetches campaign data for the query's campaign and quantity window and wraps the HTTP result in
 * a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource
import com.oblavan.order.myorder.models.CampaignDataQuery

class CampaignDataFetcher(private val service: MyOrderRemoteDataSource,
                          private val data: CampaignDataQuery) {
    /**
     * A successful response becomes a success Resource holding the body, which can be null; any
     * other response is passed with its status code to ResponseErrorMapper to build the error
     * Resource.
     */
    suspend operator fun invoke() =
        service.apiService.getCampaignData(data.campaign, data.previousQuantity, data.nextQuantity).let { response ->
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.deriveErrorResourceResponse(response,
                    response.code(),
                    Resource.Companion,
                    null)
            }

        }
}
