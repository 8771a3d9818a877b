/*
 * Suspending block that requests an event banner with the campaign code, end date and thematic id
 * from the request, and wraps the response as a Resource holding the body on success.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.gana.EventBannerRequest
import kotlinx.coroutines.CoroutineScope

internal class EventBannerFetch(
    private val dataSource: CommonRemoteDataSource,
    private val request: EventBannerRequest
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = dataSource.apiService.getEventBanner(
            request.campaignCode,
            request.campaignEndDate,
            request.idCampaignThematic
        )

        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // Unsuccessful responses go to the error mapper with their status code, and their body
            // is not read here.
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
