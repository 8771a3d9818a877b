/*
 * Fetches catalog indicators for one query through the remote source's API service and turns the
 * HTTP response into a Resource. A successful response becomes a success wrapping its body, and
 * any other response becomes an error resource built from the response and its status code. load
 * suspends, so it must be called from a coroutine.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.category.data.network.CatalogRemoteDataSource
import com.oblavan.category.models.CatalogIndicatorQuery

internal class CatalogIndicatorsLoader(
    private val source: CatalogRemoteDataSource,
    private val query: CatalogIndicatorQuery,
) {
    suspend fun load(): Resource<*> {
        val response =
            source.apiService.getCatalogIndicators(
                campaign = query.campaign,
                userCode = query.userCode,
                documentNumber = query.documentNumber,
                isShared = query.isShared,
            )
        return if (response.isSuccessful) {
            // Retrofit's body() is nullable, so a success may carry null.
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
