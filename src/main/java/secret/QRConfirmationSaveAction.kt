/*
 * Builds a QR payment save request from the payment result and from the view model's consultant
 * data, expiration setting and country. It sends the request through the confirmation use case.
 * The returned flow is collected with a FlowResultCollector, which is given the same view model
 * and payment result.
 */
package secret

import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.model.belpay.BelpayQRSaveRequest
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import java.util.Date

internal class QRConfirmationSaveAction(
    private val viewModel: QRConfirmationViewModel,
    private val paymentResult: PaymentResult
) {
    suspend operator fun invoke() {
        viewModel.confirmationUseCase.saveBelpayQRDetails(
            BelpayQRSaveRequest(
                paymentId = paymentResult.id.toInt(),
                consultantCode = viewModel.data.consultantCode,
                userCode = viewModel.data.consultantCode,
                id = paymentResult.id.toInt(),
                paymentProviderId = paymentResult.paymentProviderId ?: "",
                paymentMethodId = paymentResult.paymentMethod ?: "",
                amount = paymentResult.transactionAmount.toDouble(),
                expirationDate = viewModel.calculateExpirationDate(viewModel.data.expirationDays),
                creationDate = paymentResult.dateCreated ?: Date(),
                countryId = getValueOrEmpty(viewModel.consultoraUtils.countryId)
            )
        ).collect(FlowResultCollector(viewModel, paymentResult))
    }
}
