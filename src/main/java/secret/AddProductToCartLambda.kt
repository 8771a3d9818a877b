/*
 * Adds the view model's current product to the cart, passing the quantity as text, the product
 * code and two view-model callbacks.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

class AddProductToCartLambda(
    private val viewModel: OrderViewModel,
    private val quantity: Int,
    private val productCode: String,
) {
    suspend operator fun invoke() {
        // productData must be set before invoke, or the !! throws.
        viewModel.addToCartUseCase.addProductToCartForCommercialProduct(
            viewModel.productData!!,
            quantity.toString(),
            productCode,
            true,
            OrderViewModelCallback(viewModel, 4),
            OrderViewModelCallback(viewModel, 5),
        )
    }
}
