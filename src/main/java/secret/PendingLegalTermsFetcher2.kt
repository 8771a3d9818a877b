/*
 * Requests pending legal terms from the API and wraps the outcome in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource

class PendingLegalTermsFetcher2(private val dataSource: HomeRemoteDataSource) {
    suspend fun fetch(): Resource<*> {
        val response = dataSource.apiService.getPendingLegalTerms()
        // A successful response yields its body, which may be null; any other status is passed
        // with its code to ResponseErrorMapper, which builds the error Resource.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
