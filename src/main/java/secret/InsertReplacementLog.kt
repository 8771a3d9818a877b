/*
 * Sends a suggested-replacement log request and wraps the HTTP response as a Resource. A success
 * carries the body, which may be null; any other status becomes whatever ResponseErrorMapper
 * builds from the response and its code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody

class InsertReplacementLog(
    private val remoteDataSource: CommonRemoteDataSource,
    private val requestBody: SuggestedReplacementLogRequestBody
) {
    suspend operator fun invoke(): Resource<*> {
        // The !! throws a NullPointerException when the service returns null, so the caller gets
        // an exception instead of an error Resource.
        return remoteDataSource.apiService.insertSuggestedReplacementLog(requestBody)!!.let { response ->
            if (response.isSuccessful)
                Resource.success(response.body())
            else
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
