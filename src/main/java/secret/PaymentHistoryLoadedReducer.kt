package secret

import com.oblavan.payment.history.intent.PaymentHistoryViewState
import com.oblavan.payment.history.intent.PaymentHistoryViewStates
import com.oblavan.payment.model.history.PaymentHistoryData

/**
 * Moves the view state to LoadedData with the given payment history,
 * leaving the other LoadedData values at their defaults.
 */
class PaymentHistoryLoadedReducer(
    private val paymentHistoryData: PaymentHistoryData,
) : (PaymentHistoryViewState) -> PaymentHistoryViewState {

    /**
     * copy keeps every other field of state, but viewStates is replaced whole, so earlier
     * LoadedData values are dropped.
     */
    override fun invoke(state: PaymentHistoryViewState): PaymentHistoryViewState =
        state.copy(
            state = PaymentHistoryViewStates.LoadedData(
                data = paymentHistoryData
            )
        )
}
