/*
 * Builds a new navigation effect to the QR confirmation on each call, from the view model's
 * payment configuration and method and from the payment data.
 */
package secret

import com.oblavan.payment.model.type.PaymentTypeData
import com.oblavan.payment.type.intent.PaymentTypeNavEffect
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

/**
 * Builds the navigation effect that opens the QR confirmation.
 */
class OpenQrConfirmationProvider(
    private val viewModel: PaymentTypeViewModel,
    private val paymentData: PaymentTypeData
) : () -> PaymentTypeNavEffect {
    /**
     * The view model is read at invocation rather than at construction, and orEmpty turns a null
     * debt or a missing payment type code into an empty value instead of null.
     */
    override fun invoke(): PaymentTypeNavEffect =
        PaymentTypeNavEffect.OpenQRConfirmation(
            config = viewModel.paymentConfiguration,
            method = viewModel.paymentMethod,
            customPrice = paymentData.calculatedDebt.orEmpty(),
            selectedPaymentTypeCode = paymentData.selectedPaymentType?.codigo.orEmpty()
        )
}
