/*
 * Sends a product quantity change to the cart use case and shows the offer screen's loading state
 * for the duration of the call. Each of the three outcome callbacks clears loading before passing
 * control to its view model handler. Only the success path also runs the caller's onSuccess.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlin.math.abs

suspend fun addToCartCoroutine(
    viewModel: OfferViewModel,
    product: Product,
    quantity: Int,
    cantidadAnterior: String,
    isPromo: Boolean,
    promoProducts: List<PdPedidoPromoDetalle>,
    onSuccess: () -> Unit
) {
    viewModel.updateLoadingState(true)

    viewModel.addToCartUseCase.addProductToCart(
        product = product,
        newQuantity = quantity,
        quantity = abs(
            quantity - CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad)
        ),
        cantidadAnterior = cantidadAnterior,
        isCodePromo = isPromo,
        offerPromoProductObject = promoProducts,
        onSuccess = {
            viewModel.updateLoadingState(false)
            viewModel.productAddedCallBack()
            onSuccess()
        },
        onPrompt = {
            viewModel.updateLoadingState(false)
            viewModel.onMinimumOrderValuePrompt(it)
        },
        onLowerThanMinimumOrderValuePrompt = {
            viewModel.updateLoadingState(false)
            viewModel.onLowerThanMinimumOrderValuePrompt(it)
        }
    )
}
