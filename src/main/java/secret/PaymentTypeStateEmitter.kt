/*
 * Acts as a state-update function: invoked with a view state, it returns a copy whose first
 * constructor field is replaced, for use where a (state) -> state function is expected.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeStateEmitter(
    private val loadedData: PaymentTypeViewStates.LoadedData?,
    private val viewModel: PaymentTypeViewModel,
) : (PaymentTypeViewState) -> PaymentTypeViewState {
    override operator fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {
        // Held loaded data is copied with its first field set to false; when it is null, the view
        // model's current state is used as is.
        val viewStates = loadedData?.copy(
            false,
        ) ?: viewModel.currentState.state
        return state.copy(viewStates)
    }
}
