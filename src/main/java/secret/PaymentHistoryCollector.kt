/*
 * Collects flow values for the payment history screen and turns them into view-model state or
 * snack bars. The kind chosen at construction fixes the branch for every emit, so the collector
 * must only be attached to a flow whose values match that kind, or the cast throws
 * ClassCastException. A successful payment history result replaces the view model's
 * paymentHistoryData and re-emits it. The account statement branch only publishes a success or
 * error snack bar that names the user's e-mail.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel
import com.oblavan.payment.model.history.AccountStatementEmailResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import kotlinx.coroutines.flow.FlowCollector

// kind 0 collects payment history, any other kind collects the account statement e-mail result
class PaymentHistoryCollector(
    private val viewModel: PaymentHistoryViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
        val historyData = value as PaymentHistoryData
        // Statuses other than Success and Error, in either branch, are ignored, so nothing is
        // emitted or shown for them.
        when (historyData.status) {
            DataStatus.Success -> {
                val mData = viewModel.paymentHistoryData
                // copy keeps every other field of the stored data and overrides only the status
                // and the payment list.
                viewModel.paymentHistoryData = mData.copy(
                    status = DataStatus.Success,
                    paymentHistory = historyData.paymentHistory?.map {
                        // Each entry's registryDate is rewritten in place from day/month/year to
                        // the day followed by "de" and the short month name; the entries
                        // themselves are mutated, and a null date is parsed as an empty string.
                        it.registryDate = CommonUtils.formatDateToString(
                            CommonUtils.parseStringToDate(it.registryDate.orEmpty(), "dd/MM/yyyy"),
                            "dd 'de' MMM"
                        )
                        it
                    }
                )
                viewModel.emitContent(viewModel.paymentHistoryData)
            }

            DataStatus.Error -> {
                // On error the previously stored data is emitted again unchanged, so the screen
                // keeps its last content.
                viewModel.emitContent(viewModel.paymentHistoryData)
            }

            else -> {}
        }
            }
            else -> {
        when ((value as AccountStatementEmailResponse).status) {
            DataStatus.Success -> SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.SUCCESS_SNACK_BAR,
                    "¡Listo! Enviamos el detalle a: ${viewModel.consultoraUtils.getEmail().getValueOrEmpty()}"
                )
            )

            DataStatus.Error -> SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.ERROR_SNACK_BAR,
                    "No pudimos enviar el detalle a: ${viewModel.consultoraUtils.getEmail().getValueOrEmpty()}"
                )
            )

            else -> {}
        }
            }
        }
    }
}
