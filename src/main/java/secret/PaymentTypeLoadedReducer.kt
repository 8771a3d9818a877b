/*
 * Reducer that copies the view state and replaces its inner state with LoadedData wrapping the
 * view model's paymentTypeData, read at each call rather than at construction.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeLoadedReducer(
    private val viewModel: PaymentTypeViewModel
) : (PaymentTypeViewState) -> PaymentTypeViewState {

    override fun invoke(state: PaymentTypeViewState): PaymentTypeViewState =
        state.copy(
            state = PaymentTypeViewStates.LoadedData(
                data = viewModel.paymentTypeData
            )
        )
}
