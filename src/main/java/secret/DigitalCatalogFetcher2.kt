/*
 * Fetches digital catalog message data for an ID. A successful response becomes a success Resource
 * holding the body, which may be null; any other status goes to ResponseErrorMapper with its code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

import retrofit2.Response

suspend fun DigitalCatalogFetcher2(
    apiService: CommonRemoteDataSource,
    catalogMessageId: String
): Resource<Any> {


    val response: Response<Any> =
        apiService.apiService.getDigitalCatalogMessageData(catalogMessageId)
    return if (response.isSuccessful) {
        Resource.Companion.success(data = response.body())
    } else {
        ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }
}
