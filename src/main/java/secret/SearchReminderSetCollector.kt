/*
 * Turns a SetReminderData emission into screen updates: after analytics, the current view state
 * decides how the reminded product is marked, then the dialogs close and a success snackbar is
 * published through SnackBarManager. It reads the view model's state at emit time, so a state
 * change before the result arrives changes which branch runs.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.outofstock.SetReminderData
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of setting a stock reminder from the search landing: the search landing
 * branch (tag 9) of [TaggedFlowCollector], which cannot be built (it reaches paging internals).
 * Only a Success flags the reminded product, hides the dialogs and shows the confirmation.
 */
class SearchReminderSetCollector(
    private val vm: SearchLandingViewModel,
    private val productToNotify: Product,
) : FlowCollector<SetReminderData> {
    override suspend fun emit(value: SetReminderData) {
        if (value.status != DataStatus.Success) return
        vm.pendingOrderAnalyticsContract.trackPendingOrderReminderSet(
            productToNotify,
            productToNotify.descripcion,
            with(CommonExtensions) { productToNotify.stock.getValueOrFalse() }
        )
        val stateValue = vm.viewState.value.searchLandingViewState
        if (stateValue is SearchLandingViewStates.LoadedDataMiniSLP) {
            val product = vm.productToBeRemindedMutable.value
            if (product != null) {
                // Only the first search result with the same cuv is flagged; null products or no
                // match leaves the list unchanged.
                vm.searchResultMutable.value.products?.firstOrNull { it.cuv == product.cuv }?.flagAvisame = true
            }
        } else if (stateValue is SearchLandingViewStates.LoadedData) {
            // reminderOrigin 0 flags stockOutProduct directly; 1 sets itemToUpdate to the
            // product's cuv instead; any other value skips marking.
            when (vm.reminderOrigin) {
                0 -> vm.stockOutProduct?.flagAvisame = true
                1 -> vm.productToBeRemindedMutable.value?.let { vm.itemToUpdate.value = it.cuv }
            }
        }
        // Runs for every Success, even when neither state branch marked anything.
        vm.hideRemindMeDialogs()
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.SUCCESS_SNACK_BAR,
                "\u00a1Listo! Te avisaremos cuando la oferta vuelva a estar disponible"
            )
        )
    }
}
