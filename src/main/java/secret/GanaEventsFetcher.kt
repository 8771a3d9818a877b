/*
 * Fetches one page of gana events through the data source's API service and wraps the HTTP
 * response in a Resource. A successful response becomes Resource.success with the body.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import com.oblavan.common.data.network.CommonRemoteDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending task for fetching gana events
 */
class GanaEventsFetcher(
    private val source: CommonRemoteDataSource,
    private val pageNumber: Int,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Resource<*> {

    override suspend fun invoke(scope: CoroutineScope): Resource<*> = with(source.apiService) {
        with(getGanaEventsData(pageNumber, forceRefresh)) {
            // A failure becomes Resource.error with null data and an error model that
            // fetchMainGenericErrorBody builds from the status code and raw error body.
            if (isSuccessful) {
                Resource.success(body())
            } else Resource.error(
                null,
                fetchMainGenericErrorBody(code(), errorBody())
            )
        }
    }
}
