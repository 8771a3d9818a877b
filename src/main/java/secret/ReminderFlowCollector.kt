/*
 * Collects flow values for the product details screen, with kind choosing how each value is read.
 * For kind 0 each value is related offers; on success with a product list, it tracks the view,
 * opens the reminder selector with those products and emits a view state update. For other kinds
 * each value is a set-reminder result. On success it tracks the reminder, closes the dialog and
 * selector, clears the pending products, marks the product as notified and publishes a success
 * snack bar.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.outofstock.SetReminderData
import com.oblavan.common.model.relatedoffer.RelatedOffersData
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReminderFlowCollector(
    @JvmField val viewModel: ProductDetailsViewModel,
    @JvmField val product: Product,
    // 0 handles related offers, any other value handles a set reminder result
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null value or a non-success status skips the branch; after the safe-call check
                // the data is known to be non-null.
                val relatedOffersData = value as RelatedOffersData?
                if (relatedOffersData?.status == DataStatus.Success) {
                    val products = relatedOffersData.successResponseModel.products
                    // With no products nothing happens, including no view state emission.
                    if (products != null) {
                        viewModel.pendingOrderAnalytics.trackPendingOrderViewList(
                            products,
                            product.descripcion,
                            CommonExtensions.getValueOrFalse(product.stock),
                        )
                        viewModel.showRemindMeThisOfferSelector.value = true
                        viewModel.productsToBeReminded.value = products
                        viewModel.emitViewState(
                            ProductDetailsViewStateUpdate(
                                viewModel,
                            ),
                        )
                    }
                }
            }
            else -> {
                // This cast has no null handling, so a null value throws here, unlike kind 0.
                if ((value as SetReminderData).status == DataStatus.Success) {
                    viewModel.pendingOrderAnalytics.trackPendingOrderReminderSet(
                        product,
                        product.descripcion,
                        CommonExtensions.getValueOrFalse(product.stock),
                    )
                    viewModel.showRemindMeThisOfferDialog.value = false
                    viewModel.showRemindMeThisOfferSelector.value = false
                    viewModel.productsToBeReminded.value = null
                    viewModel.productToBeReminded.value = null
                    // The notify flag goes on the main product when its cuv matches. Otherwise
                    // every similar offer with that cuv is flagged, duplicates included, and no
                    // match flags nothing.
                    if (viewModel.mutableProductDetails.value.productListResponseData.cuv == product.cuv) {
                        viewModel.mutableProductDetails.value.productListResponseData.notifyMeFlag = true
                    } else {
                        for (similarProduct in viewModel.mutableSimilarOffers.value) {
                            if (similarProduct.cuv == product.cuv) {
                                similarProduct.flagAvisame = true
                            }
                        }
                    }
                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            SnackBarType.SUCCESS_SNACK_BAR,
                            "¡Listo! Te avisaremos cuando la oferta vuelva a estar disponible",
                        ),
                    )
                }
            }
        }
    }
}
