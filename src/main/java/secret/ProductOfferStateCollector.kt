/*
 * Handles one result type per mode and updates the shared defaultHomeDataModel. Mode 0 handles
 * related offers. On success with a product list, it tracks the list, stores it with
 * showOutOfStockItem set, then emits HomeLoadedStateReducer. Any other mode handles a reminder
 * result. On success, it tracks the reminder, flags the matching product and clears every
 * out-of-stock field. It then pushes the model with updateViewState and publishes a success
 * snackbar.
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
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.flow.FlowCollector

class ProductOfferStateCollector(
    private val viewModel: HomeViewModel,
    private val product: Product,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(data: Any?) {
        when (mode) {
            0 -> {
                // Null data or any status other than Success leaves the state unchanged.
                val it = data as RelatedOffersData?

                if (it != null && it.status == DataStatus.Success) {
                    val relatedOffers =
                        it.successResponseModel.products


                    // A null product list skips both tracking and the state update.
                    relatedOffers?.let {
                        viewModel.pendingOrderAnalytics.trackPendingOrderViewList(
                            relatedOffers,
                            product.descripcion,
                            CommonExtensions.run { product.stock.getValueOrFalse() }
                        )
                        // Replaces the shared model, and the other branch later resets these same
                        // fields.
                        defaultHomeDataModel = defaultHomeDataModel.copy(
                            outOfStockProductsList = relatedOffers,
                            showOutOfStockItem = true
                        )

                        // Called after the reassignment, so the new list and flag are already in
                        // defaultHomeDataModel.
                        viewModel.emitViewState(HomeLoadedStateReducer)
                    }
                }
            }

            else -> {
                // Non-null cast: null or any other type throws here instead of being ignored.
                val it = data as SetReminderData

                if (it.status == DataStatus.Success) {

                    viewModel.pendingOrderAnalytics.trackPendingOrderReminderSet(
                        product = product,
                        categoryName = product.descripcion,
                        inStock = CommonExtensions.run { product.stock.getValueOrFalse() }
                    )
                    // Flags the chosen product in the current list in place before the copy, so
                    // the new model holds the same flagged item.
                    defaultHomeDataModel.productOfferList.forEach { if (it == product) it.flagAvisame = true }
                    // Resets the dialog flag and every out-of-stock field, including the list and
                    // flag that branch 0 sets.
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                        showSuccessDialog = false,
                        outOfStockProduct = null,
                        showOutOfStockItem = false,
                        outOfStockProductsList = null
                    )
                    // Pushes the whole model directly, while branch 0 emits a reducer.
                    viewModel.updateViewState(defaultHomeDataModel)

                    // Published only after a successful reminder, after the view state update.
                    SnackBarManager.publishSnackBar(
                        isEnabled = true, SnackBarData(
                            snackbarType = SnackBarType.SUCCESS_SNACK_BAR,
                            message = "¡Listo! Te avisaremos cuando la oferta vuelva a estar disponible"
                        )
                    )
                }
            }
        }

    }
}
