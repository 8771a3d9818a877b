package secret

import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Calls updateSimilarOffers with a null first argument and false as the second.
 */
internal suspend fun updateSimilarOffersContinuation(
    viewModel: ProductDetailsViewModel,
): Unit = viewModel.updateSimilarOffers(
    null,
    false,
)
