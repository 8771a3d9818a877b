/*
 * Calls the search endpoint and turns the HTTP response into a Resource: successful responses are
 * logged and wrapped with their body, which may be null; all others go to ResponseErrorMapper
 * along with their status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.core.logger.Logger

/**
 * Runs the search request and wraps the response in a [Resource].
 */
suspend fun CommonRemoteDataSource.searchRemote(request: SearchRequest): Resource<SearchResponse?> {
    val response = apiService.search(request)!!
    return if (response.isSuccessful) {
        Logger.d { response.toString() }
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.mapError<SearchResponse?>(response, response.code(), Resource.Companion, null)
    }
}
