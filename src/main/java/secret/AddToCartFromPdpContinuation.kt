/*
 * Suspends on the use case's product-detail add-to-cart call with a fixed argument list of nulls,
 * zeros and false flags, and returns its result untyped as Any.
 */
package secret

import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl

class AddToCartFromPdpContinuation(
    private val useCase: AddToCartUseCaseImpl
) {
    suspend operator fun invoke(): Any {
        return useCase.addProductToCartFromPdp(
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            null,
            null,
            false,
            false,
            false,
            0,
            null,
            false,
            null,
            null,
            null
        )
    }
}
