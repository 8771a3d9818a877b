/*
 * No-argument callback that sends the NavigateBack intent to the payment history view model on
 * every invocation.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel

class NavigateBackLambda5(
    val viewModelPaymentHistory: PaymentHistoryViewModel,
) : Function0<Unit> {
    public override fun invoke() {
        viewModelPaymentHistory.performAction(PaymentHistoryIntent.NavigateBack)
    }
}
