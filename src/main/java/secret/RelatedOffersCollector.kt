/*
 * Handles the related offers loaded for one product on the search landing screen. Nothing happens
 * unless a non-null value with success status arrives. In that case the product is published as
 * the one to be reminded and analytics are sent for the returned products. Then the view model's
 * selector flag and product list flows are updated, in that order.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.relatedoffer.RelatedOffersData
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

class RelatedOffersCollector(
    val viewModel: SearchLandingViewModel,
    val productDetails: Product
) : FlowCollector<RelatedOffersData?> {

    override suspend fun emit(value: RelatedOffersData?) {
        if (value == null || value.status != DataStatus.Success) {
            return
        }
        viewModel.productToBeRemindedMutable.emit(productDetails)
        // The product has already been emitted by this point, so a success without products still
        // publishes it but skips the analytics and the selector.
        val products = value.successResponseModel.products ?: return
        viewModel.pendingOrderAnalyticsContract.trackPendingOrderViewList(
            products,
            productDetails.descripcion,
            with(CommonExtensions) { productDetails.stock.getValueOrFalse() }
        )
        viewModel.showRemindOfferSelectorMutable.emit(true)
        viewModel.productsToBeRemindedMutable.emit(products)
    }
}
