/*
 * Requests unbeatable sets for one id and filter, then logs the response. It returns a success
 * Resource that holds the body, or an error Resource built from the status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.logger.Logger
import com.oblavan.home.data.network.HomeRemoteDataSource

class UnbeatableSetsFetcher(
    private val remoteDataSource: HomeRemoteDataSource,
    private val setsId: String,
    private val setsFilter: String,
) {
    suspend fun fetchUnbeatableSets() = remoteDataSource.apiService.getUnBeatableSetsData(
        setsId,
        setsFilter
    ).let { response ->
        if (response.isSuccessful) {
            Logger.d(ResponseLogMessage(response, 2))
            Resource.success(response.body())
        } else {
            Logger.d(ResponseLogMessage(response, 3))
            // Reached for codes outside 200..299, which Retrofit's isSuccessful rejects.
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource, null)
        }
    }
}
