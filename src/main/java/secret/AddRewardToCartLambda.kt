/*
 * Sends an add-reward-to-cart request through the data source's API service and wraps the HTTP
 * response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.addtocart.response.AddRewardToCartRequest

suspend fun CommonRemoteDataSource.AddRewardToCartLambda(
    addRewardToCartRequest: AddRewardToCartRequest,
): Resource<*> {
    val result =
        this.apiService.addRewardToCartProduct(addRewardToCartRequest)!!
    // Non-success responses go to ResponseErrorMapper along with the status code.
    return if (result.isSuccessful) {
        Resource.success(result.body())
    } else ResponseErrorMapper.errorResource(
        result,
        result.code(),
        Resource.Companion,
        null,
    )
}
