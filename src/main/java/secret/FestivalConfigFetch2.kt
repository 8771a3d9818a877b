/*
 * Calls the festival config endpoint once and turns the HTTP response into a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

/** Suspend - retrieves the festival configuration for a festival id. */
suspend fun FestivalConfigFetch2(remoteDataSource: CommonRemoteDataSource, id: String): Resource<*> {
    val response = remoteDataSource.apiService.getFestivalConfig(id)

    // Success wraps the body, possibly null; other statuses are mapped to an error Resource with
    // their HTTP code.
    var data = if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
            }

    return data
}
