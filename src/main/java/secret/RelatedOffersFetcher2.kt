/*
 * Requests related offers for one request through the remote data source's API service. A
 * successful HTTP response becomes a success Resource holding the body. Any other response becomes
 * an error resource built by ResponseErrorMapper from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.relatedoffer.RelatedOfferRequest

internal class RelatedOffersFetcher2(
    private val source: CommonRemoteDataSource,
    private val request: RelatedOfferRequest,
) {
    suspend fun fetch(): Resource<Any?> {
        val response = source.apiService.getRelatedOffers(request)!!
        return if (response.isSuccessful) {
            // A successful response with no body yields success with null data.
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(
                response,
                response.code(),
                Resource.Companion,
                null,
            )
        }
    }
}
