/*
 * Sends the held add-to-cart request straight to the repository's remote data source rather than
 * through a repository method, and returns that result as Any.
 */
package secret

import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest

class AddToCartLambda5(
    private val repo: AddToCartRepoImpl,
    private val request: AddToCartRequest
) {
    suspend operator fun invoke(): Any {
        return repo.remoteDataSource.addProductToCart(request)
    }
}
