package secret

import com.oblavan.payment.method.intent.PaymentMethodsViewState
import com.oblavan.payment.method.intent.PaymentMethodsViewStates
import com.oblavan.payment.model.method.PaymentMethodData

/**
 * State reducer for loaded payment methods data.
 * 
 * Transforms the current view state to indicate that payment methods data
 * has been successfully loaded and is ready to display.
 * 
 * @property data The loaded payment methods data
 */
class PaymentMethodsLoadedReducer(val data: PaymentMethodData) :
    (PaymentMethodsViewState) -> PaymentMethodsViewState {
    /**
     * Only state is replaced; copy carries every other field of the state over.
     */
    override fun invoke(state: PaymentMethodsViewState): PaymentMethodsViewState =
        state.copy(
            state = PaymentMethodsViewStates.LoadedData(
                data = data
            )
        )
}
