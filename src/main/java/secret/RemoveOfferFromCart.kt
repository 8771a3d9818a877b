/*
 * Marks the offer view model as loading, then asks its remove-from-cart use case to remove the
 * product; success runs onCartUpdated and a shown prompt triggers showRefreshPage.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.offers.viewmodels.OfferViewModel

private suspend fun removeOfferFromCart(
    viewModel: OfferViewModel,
    product: Product,
    sku: String,
    quantity: Int,
    onCartUpdated: () -> Unit
) {
    viewModel.updateLoadingState(isLoading = true)
    viewModel.removeFromCartUseCase.removeProductFromCart(
        product = product,
        sku = sku,
        quantity = quantity,
        onSuccess = onCartUpdated,
        onPromptShown = viewModel::showRefreshPage
    )
}
