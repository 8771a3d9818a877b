/*
 * Turns each out-of-stock reminder result into screen and snack bar updates. On success it
 * rewrites the top-level orderScreenDataModel, which other order screen code also reads, and hands
 * that same copy to viewModel.updateScreenContent. On error it changes no screen state. Any status
 * other than Success or Error is ignored.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.outofstock.SetReminderData
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the out-of-stock reminder request for a product: on success the reminder pop-up closes
 * and a confirmation snack bar shows; on error the error snack bar shows.
 */
class RelatedOffersCollector3(
    private val viewModel: OrderViewModel,
    private val product: Product,
    private val mode: Int
) : FlowCollector<SetReminderData> {
    override suspend fun emit(value: SetReminderData) {
        when (value.status) {
            DataStatus.Success -> {
                // The shared model is reassigned before updateScreenContent, so the screen and
                // later readers both see the closed dialogs and the confirmed reminder.
                orderScreenDataModel = orderScreenDataModel.copy(
                    showRemindMeThisOfferDialog = false,
                    showRemindMeThisOfferSelector = false,
                    productToRemind = null,
                    isReminderConfirmed = true
                )
                viewModel.updateScreenContent(orderScreenDataModel)
                // The message includes the product's descripcion, so the snack bar names the
                // product.
                SnackBarManager.publishSnackBar(
                    true,
                    SnackBarData(SnackBarType.SUCCESS_SNACK_BAR, "Te avisaremos cuando ${product.descripcion} vuelva a estar disponible.")
                )
            }
            DataStatus.Error -> SnackBarManager.publishSnackBar(
                true,
                SnackBarData(SnackBarType.ERROR_SNACK_BAR, "No pudimos guardar tu aviso.")
            )
            else -> Unit
        }
    }
}
