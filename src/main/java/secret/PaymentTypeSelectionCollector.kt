/*
 * When invoked, re-sends the payment type already selected in the loaded state to the view model
 * as a SelectPaymentType intent.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeSelectionCollector(
    private val viewStates: PaymentTypeViewStates,
    private val viewModel: PaymentTypeViewModel
) {
    suspend operator fun invoke() {
        // Any state other than LoadedData throws here, while null data or no selection sends
        // nothing.
        val intent = (viewStates as PaymentTypeViewStates.LoadedData)
            .data
            ?.selectedPaymentType
            ?.let { paymentType ->
                PaymentTypeIntent.SelectPaymentType(paymentType)
            }
        if (intent != null) {
            viewModel.performAction(intent)
        }
    }
}
