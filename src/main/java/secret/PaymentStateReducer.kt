/*
 * Reducer that puts a new inner state into the given state: loadedData copied with its first field
 * set to true, or the view model's current inner state when loadedData is null.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

// Class: PaymentStateReducer
class PaymentStateReducer(
    private val loadedData: PaymentTypeViewStates.LoadedData?,
    private val viewModel: PaymentTypeViewModel
) : (PaymentTypeViewState) -> PaymentTypeViewState {
    override fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {
        val newState = loadedData?.copy(true) ?: viewModel.currentState.state

        return state.copy(newState)
    }
}
