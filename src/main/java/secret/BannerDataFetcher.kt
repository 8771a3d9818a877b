/*
 * Fetches banner data from the home API and turns the HTTP response into a Resource, either
 * success or error.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.models.banner.BannerDataRequest

class BannerDataFetcher(
    private val source: HomeRemoteDataSource,
    private val forceRefresh: Boolean,
    private val request: BannerDataRequest,
) {
    suspend operator fun invoke(): Any {
        val response = source.apiService.getBannerData(forceRefresh, request)
        // The body is wrapped exactly as returned.
        if (response.isSuccessful) return Resource.success(response.body())
        // An unsuccessful response, such as a 404 or 500, goes to the error mapper along with its
        // status code.
        return ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
