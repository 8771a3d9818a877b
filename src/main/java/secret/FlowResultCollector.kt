package secret

import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives whether the backend registered the generated QR: when it did, the QR result screen
 * opens with [paymentResult]; otherwise the user is told and stays on the confirmation.
 */
class FlowResultCollector(
    private val viewModel: QRConfirmationViewModel,
    private val paymentResult: PaymentResult,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.sendNavEffect(QrPaymentResultProvider(viewModel, paymentResult))
        } else {
            viewModel.showErrorMessage("No pudimos registrar el código QR. Intentelo nuevamente.")
        }
    }
}
