/*
 * Fetches search personalisation data for one id through the remote data source's API service and
 * wraps the result in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource

class SearchPersonalisationFetcher(
    private val dstObj: RefreshDataRemoteDataSource,
    private val personalisationId: Int
) {
     suspend operator fun invoke(): Resource<Any?> {
        val response = dstObj.apiService.getSearchPersonalisationData(personalisationId)
        // Any 2xx response is a success, even when the body is null. Any other status goes to
        // ResponseErrorMapper together with its HTTP code.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
