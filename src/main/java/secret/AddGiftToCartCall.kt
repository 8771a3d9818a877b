/*
 * Performs a gift-product add-to-cart call on the remote API and turns the HTTP response into a
 * Resource: success with the body, or an error built by the shared error mapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest
import kotlinx.coroutines.CoroutineScope

class AddGiftToCartCall(
    private val dataSource: CommonRemoteDataSource,
    private val request: AddGiftProductToCartRequest
) : suspend (CoroutineScope) -> Resource<*> {

    override suspend fun invoke(scope: CoroutineScope): Resource<*> {
        // A null response throws here instead of returning a Resource.
        val response = dataSource.apiService.addGiftProductToCart(request)!!
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
