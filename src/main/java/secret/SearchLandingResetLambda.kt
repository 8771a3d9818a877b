/*
 * Sets both show flags to false, then nulls the product list and the single product, suspending
 * until each emit completes.
 */
package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchLandingResetLambda(
    private val viewModel: SearchLandingViewModel
) {
    suspend fun invoke() {
        viewModel.showRemindOfferSelectorMutable.emit(false)
        viewModel.showRemindOfferDialogMutable.emit(false)
        viewModel.productsToBeRemindedMutable.emit(null)
        viewModel.productToBeRemindedMutable.emit(null)
    }
}
