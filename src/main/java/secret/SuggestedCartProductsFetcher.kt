/*
 * Calls the suggested-cart-products endpoint for a cart id and query and wraps the outcome in a
 * Resource: the body on success, a mapped error otherwise.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

class SuggestedCartProductsFetcher(
    private val remoteDataSource: CommonRemoteDataSource,
    private val cartId: Int,
    private val query: String
) {

    suspend fun fetch(): Resource<Any?> {
        // A null response short-circuits to an error Resource with no data and a new
        // GenericErrorModel.
        val response = remoteDataSource.apiService.getSuggestedCartProducts(cartId, query) ?: return Resource.error(null, GenericErrorModel())
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // Non-2xx responses, such as code 404, become an error Resource built by
            // ResponseErrorMapper from the response and its status code.
            ResponseErrorMapper.errorResource(response, response.code(), Resource, null)
        }
    }
}
