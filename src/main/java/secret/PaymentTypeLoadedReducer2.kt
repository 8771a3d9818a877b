/*
 * Reduces a payment type view state to a copy whose state field is LoadedData holding the view
 * model's paymentTypeData as read at call time; all other fields stay unchanged.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeLoadedReducer2(private val viewModel: PaymentTypeViewModel) :
    (PaymentTypeViewState) -> PaymentTypeViewState {
    override fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {
        return state.copy(
            state = PaymentTypeViewStates.LoadedData(data = viewModel.paymentTypeData)
        )
    }
}
