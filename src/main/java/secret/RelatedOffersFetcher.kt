/*
 * Calls the related-offers endpoint through the remote data source and wraps the outcome in a
 * Resource. On success the Resource holds the response body, even when that body is null.
 * Otherwise it is whatever ResponseErrorMapper builds from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.models.RelatedOffersRequest

class RelatedOffersFetcher(
    private val remoteDataSource: OrderRemoteDataSource,
    private val request: RelatedOffersRequest
) {
    suspend fun fetch(): Resource<*> {
        val response = remoteDataSource.orderApiService.getRelatedOffers(request)
        if (response.isSuccessful)
            return Resource.success(response.body())
        else
            return ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }
}
