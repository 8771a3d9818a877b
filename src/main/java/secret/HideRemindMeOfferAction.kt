/*
 * Closes the remind-me offer flow by emitting false to the selector and dialog flags, then
 * clearing the products to be reminded.
 */
package secret

import com.oblavan.order.quickview.viewModels.QuickViewViewModel

class HideRemindMeOfferAction(private val viewModel: QuickViewViewModel) {
    suspend operator fun invoke() {
        viewModel.showRemindMeThisOfferSelector.emit(false)
        viewModel.showRemindMeThisOfferDialog.emit(false)
        viewModel.productsToBeReminded.emit(null)
    }
}
