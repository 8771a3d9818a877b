package secret

import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Calls updateSimilarOffers for the loaded product, with false as the second argument.
 */
internal suspend fun updateSimilarOffersContinuation(
    viewModel: ProductDetailsViewModel,
): Unit = viewModel.updateSimilarOffers(
    viewModel.mutableProductDetails.value.productListResponseData,
    false,
)
