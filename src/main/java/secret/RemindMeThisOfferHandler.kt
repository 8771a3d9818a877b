package secret

import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class RemindMeThisOfferHandler(
    private val intent: SearchLandingIntent,
    private val viewModel: SearchLandingViewModel,
) {
    /**
     * The cast throws ClassCastException unless the intent is ShowRemindMeThisOffer. Analytics is
     * tracked before anything is emitted, and a null stock counts as false.
     */
    suspend operator fun invoke() {
        viewModel.pendingOrderAnalyticsContract.trackPendingOrderViewList(
            listOf((intent as SearchLandingIntent.ShowRemindMeThisOffer).product),
            intent.product.descripcion,
            intent.product.stock.getValueOrFalse(),
        )
        // The dialog flag is emitted before the product, so observers may see the request first.
        viewModel.showRemindOfferDialogMutable.emit(true)
        viewModel.productToBeRemindedMutable.emit(intent.product)
    }
}
