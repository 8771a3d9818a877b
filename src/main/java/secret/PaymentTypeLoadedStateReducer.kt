/*
 * A state reducer that fills a PaymentTypeViewState from the given loaded data, or from the view
 * model's current state when there is none.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel

class PaymentTypeLoadedStateReducer(private val data: PaymentTypeViewStates.LoadedData?,
                                    private val model: PaymentTypeViewModel) : (PaymentTypeViewState) -> PaymentTypeViewState {

    override fun invoke(state: PaymentTypeViewState): PaymentTypeViewState {

        // Non-null data is copied with showLoader set to true. Null data keeps the view model's
        // current state unchanged.
        val states = data?.copy(showLoader = true)
            ?: model.currentState.state

        // The result fills copy's first parameter. The other fields come from the incoming state.
        return state.copy(states)
    }
}
