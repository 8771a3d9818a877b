/*
 * State reducer that keeps the rest of the view state and swaps the inner state for the captured
 * loaded-data state. The payment type data is read from the view model on each call, not when the
 * reducer is built.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeStateLambda2(
    val loadedData: PaymentTypeViewStates.LoadedData,
    val viewModel: PaymentTypeViewModel
) : (PaymentTypeViewState) -> PaymentTypeViewState {
    override fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {
        return state.copy(state = loadedData.copy(data = viewModel.paymentTypeData))
    }
}
