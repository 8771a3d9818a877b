/*
 * Reducer that copies the previous payment history view state, switching only its state field to
 * Loading.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryViewState
import com.oblavan.payment.history.intent.PaymentHistoryViewStates

internal object PaymentHistoryLoadingState : (PaymentHistoryViewState) -> PaymentHistoryViewState {
    override fun invoke(previous: PaymentHistoryViewState): PaymentHistoryViewState = previous.copy(state = PaymentHistoryViewStates.Loading)
}
