/*
 * Tracks the product of a show-remind-me intent in pending-order analytics, then emits true so the
 * remind-me dialog is shown.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

suspend fun RemindMeOfferTracker(viewModel: QuickViewViewModel,
    intent: QuickViewIntent) {
  val contract = viewModel.pendingOrderAnalytics
  // Any other intent type makes this cast throw ClassCastException.
  val productList =
    listOf((intent as QuickViewIntent.ShowRemindMeThisOffer).product)
  contract.trackPendingOrderViewList(productList,
      intent.product.offerName ?: "",
      CommonExtensions.getValueOrFalse(intent.product.stock))
  viewModel.showRemindMeThisOfferDialog.emit(true)
}
