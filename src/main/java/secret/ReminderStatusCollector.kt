/*
 * Reacts to reminder results from a flow, where only a Success status triggers any work. On
 * success it records an analytics event for the product, resets the view model's reminder flows,
 * and then shows a success snackbar, in that order. The flow updates are suspending emits, so a
 * single collected value can suspend the collector.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.outofstock.SetReminderData
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects reminder results and updates the view model once a reminder is set.
 *
 * @property viewModel The QuickViewViewModel that manages the state.
 * @property product The product for which the reminder is being set.
 */
class ReminderStatusCollector(
    private val viewModel: QuickViewViewModel,
    private val product: Product,
) : FlowCollector<SetReminderData> {
    
    override suspend fun emit(value: SetReminderData) {
        collectReminderStatus(value)
    }

    private suspend fun collectReminderStatus(setReminderData: SetReminderData) {
        // Any status other than DataStatus.Success, errors included, leaves the view model
        // untouched and shows nothing.
        when (setReminderData.status) {
            DataStatus.Success -> {
                handleSuccessfulReminderSet()
            }
            else -> { /* Other statuses are ignored */ }
        }
    }

    private suspend fun handleSuccessfulReminderSet() {
        // Analytics is recorded before any state is reset, so a failure in a later emit does not
        // skip the event.
        trackReminderSetEvent()
        updateViewModelState()
        showSuccessSnackbar()
    }

    private fun trackReminderSetEvent() {
        viewModel.pendingOrderAnalytics.trackPendingOrderReminderSet(
            product,
            product.descripcion,
            with(CommonExtensions) { product.stock.getValueOrFalse() },
        )
    }

    private suspend fun updateViewModelState() {
        // productsToBeReminded is set to null and both display flags are set to false; the
        // snackbar is published only after these emits return.
        viewModel.productsToBeReminded.emit(null)
        viewModel.showRemindMeThisOfferDialog.emit(false)
        viewModel.showRemindMeThisOfferSelector.emit(false)
    }

    private fun showSuccessSnackbar() {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.SUCCESS_SNACK_BAR,
                "¡Listo! Te avisaremos cuando la oferta vuelva a estar disponible"
            )
        )
    }
}
