package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.relatedoffer.RelatedOffersData
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the related offers of a sold-out quick-view product: on success tracks the list and
 * opens the remind-me selector with the offers; any other result leaves the screen as it is.
 */
class QuickViewRelatedOffersCollector(
    private val viewModel: QuickViewViewModel,
    private val product: ProductListResponseData,
) : FlowCollector<RelatedOffersData> {
    override suspend fun emit(value: RelatedOffersData) {
        if (value.status != DataStatus.Success) return
        val products = value.successResponseModel.products ?: return
        viewModel.pendingOrderAnalytics.trackPendingOrderViewList(
            products,
            product.offerName.orEmpty(),
            with(CommonExtensions) { product.stock.getValueOrFalse() }
        )
        // The products are emitted before the selector opens, so it shows them at once.
        viewModel.productsToBeReminded.emit(products)
        viewModel.showRemindMeThisOfferSelector.emit(true)
    }
}
