package secret

import com.oblavan.payment.history.intent.PaymentHistoryViewState
import com.oblavan.payment.history.intent.PaymentHistoryViewStates
import com.oblavan.payment.model.history.PaymentHistoryData

/**
 * Moves the payment history to LoadedData with [data], keeping every other field of the state.
 */
internal class PaymentHistoryContentState(
    private val data: PaymentHistoryData,
) : (PaymentHistoryViewState) -> PaymentHistoryViewState {
    override fun invoke(previous: PaymentHistoryViewState): PaymentHistoryViewState =
        previous.copy(state = PaymentHistoryViewStates.LoadedData(data = data))
}
