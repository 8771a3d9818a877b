/*
 * Posts an upselling prize request through the remote data source's API service and wraps the
 * outcome as a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.upselling.UpsellingPrizeRequest

internal class UpsellingOffersFetcher(
    private val remoteDataSource: CommonRemoteDataSource,
    private val request: UpsellingPrizeRequest
) {
    suspend fun fetch(): Resource<Any?> {
        val apiResponse =
            remoteDataSource.apiService.updateUpsellingOffers(request)!!

        // A successful response becomes success with its body, which may be null. Any other
        // response goes to ResponseErrorMapper with its HTTP code.
        return if (apiResponse.isSuccessful) {
            Resource.success(apiResponse.body())
        } else {
            ResponseErrorMapper.mapError(
                apiResponse,
                apiResponse.code(),
                Resource.Companion,
                null
            )
        }
    }
}
