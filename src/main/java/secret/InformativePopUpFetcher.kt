package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource

/**
 * Fetches the informative pop-up data and maps the response to a [Resource].
 */
class InformativePopUpFetcher(private val source: HomeRemoteDataSource) {
    suspend operator fun invoke() =
        with(source) {
            val response = apiService.getInformativePopUpData()
            if (response.isSuccessful) {
                // body() can be null even on success, and it is wrapped unchanged.
                Resource.success(response.body())
            } else {
                // Non-2xx responses pass their HTTP status code into the error resource.
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
}
