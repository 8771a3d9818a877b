/*
 * Sends the stored gift-product request to the repository's remote data source when invoked,
 * returning that call's untyped result unchanged.
 */
package secret

import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest

class AddGiftProductSuspend(private val repository: AddToCartRepoImpl, private val request: AddGiftProductToCartRequest) {
    suspend operator fun invoke(): Any? {
        return repository.remoteDataSource.addGiftProductToCart(request)
    }
}
