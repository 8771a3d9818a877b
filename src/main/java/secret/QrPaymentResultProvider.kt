/*
 * Builds the navigation effect for a QR payment by combining a PaymentResult with the data held by
 * the confirmation view model. Each call builds a fresh BelpayQRResultData and wraps it in a
 * GoToPay effect.
 */
package secret

import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.payment.model.belpay.BelpayQRResultData
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel

class QrPaymentResultProvider(
    private val viewModel: QRConfirmationViewModel,
    private val data: PaymentResult
) : () -> QRConfirmationNavEffect.GoToPay {

    override fun invoke(): QRConfirmationNavEffect.GoToPay {
        // The amount is formatted with the secondary currency label and the creation date as
        // day/month/year. Null references from the payment result or view model become empty
        // strings, so qr, invoiceNumber and selectedPaymentTypeCode are never null.
        val paymentData = BelpayQRResultData(
            amount = getFormattedPrice(
                data.transactionAmount.toDouble(),
                currencyLabel = CurrencyLabel.SECONDARY
            ),
            date = CommonUtils.formatDateToString(
                data.dateCreated,
                "dd/MM/yyyy"
            ), // Format the date as needed
            description = "PAGO CON CÓDIGO QR - ${viewModel.data.consultantCode}",
            qr = data.providerCodeReference ?: "",
            invoiceNumber = data.codeReference ?: "",
            selectedPaymentTypeCode = viewModel.data.selectedPaymentTypeCode ?: ""
        )
        return QRConfirmationNavEffect.GoToPay(paymentData)
    }
}
