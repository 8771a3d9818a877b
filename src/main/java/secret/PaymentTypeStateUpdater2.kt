/*
 * Builds a reducer that rebuilds the payment-type view state after a Visa payment log. It copies
 * card and order details from a shared request reference into the loaded data. When no loaded data
 * was captured, the view model's current state is reused instead.
 */
package secret

import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.utils.DateUtils
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlin.jvm.internal.Ref

/**
 * Updates PaymentTypeViewState with loaded data and formatted card data.
 */
class PaymentTypeStateUpdater2(
    private val loadedData: PaymentTypeViewStates.LoadedData?,
    private val viewModel: PaymentTypeViewModel,
    private val visaRequestRef: Ref.ObjectRef<VisaLogPaymentRequest>
) : (PaymentTypeViewState) -> PaymentTypeViewState {

    /**
     * Only the state field of currState is replaced. The request is read from
     * visaRequestRef.element when the reducer runs, not when it is built.
     */
    override fun invoke(currState: PaymentTypeViewState): PaymentTypeViewState {
        // If loadedData is present but its data is null, the copy keeps data null and no card
        // fields are set.
        return currState.copy(
            state = loadedData?.let { loaded ->
                loaded.copy(
                    data = loaded.data?.let { data ->
                        // Get the card number
                        val cardNumber = visaRequestRef.element.visa?.pan
                        // Get the order number
                        val orderNumber = visaRequestRef.element.visa?.numorden
                        // Get the payment date
                        val paymentDateTime = visaRequestRef.element.transactionDateTime

                        // isVisaPayment is forced to true and isCorrectPayment to false.
                        // paymentStatus holds the converted transaction time, or null when there
                        // is no transactionDateTime, and missing visa details leave cardNumber and
                        // orderNumber null.
                        data.copy(
                            isVisaPayment = true,
                            orderNumber = orderNumber,
                            cardNumber = cardNumber,
                            paymentStatus = paymentDateTime?.let { DateUtils.convertToTime(it) },
                            isCorrectPayment = false,
                        )
                    }
                )
            } ?: viewModel.currentState.state
        )
    }
}
