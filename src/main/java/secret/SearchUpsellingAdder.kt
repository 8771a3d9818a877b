/*
 * Adds an upselling product through the search landing view model and forwards the enabled flag
 * unchanged.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.home.search.viewModels.SearchLandingViewModel

suspend fun searchUpsellingAdder(
    searchViewModel: SearchLandingViewModel,
    upsellingProduct: UpsellingProduct,
    enabled: Boolean
) {
    searchViewModel.addUpsellingProduct(upsellingProduct, enabled)
}
