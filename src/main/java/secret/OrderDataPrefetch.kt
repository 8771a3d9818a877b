/*
 * Asks the view model for the current bonuses list, then suggested cart products.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

suspend fun orderDataPrefetch(viewModel: OrderViewModel) {
    viewModel.getCurrentBonusesList()
    viewModel.getSuggestedCartProducts()
}
