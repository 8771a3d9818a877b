/*
 * Calls the checkout add-to-cart endpoint with the held request and returns Resource.success of
 * the body when the call succeeds, or ResponseErrorMapper.mapError's result otherwise.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.addtocart.AddToCartRequest

internal class AddToCartFromCheckoutAction2(
  private val source: CommonRemoteDataSource,
  private val request: AddToCartRequest,
) {
  suspend operator fun invoke() = run {
    // The !! throws a NullPointerException when the service returns a null response.
    val response = source.apiService.addToCartProductFromCheckout(request)!!
    if (response.isSuccessful) {
      Resource.success(response.body())
    } else {
      ResponseErrorMapper.mapError(
        response, response.code(), Resource, null,
      )
    }
  }
}
