/*
 * Intent callback that passes every PaymentHistoryIntent unchanged to the view model's
 * performAction.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel

internal class PaymentHistoryUserActionRef(private val viewModel: PaymentHistoryViewModel) : (PaymentHistoryIntent) -> Unit {
    override fun invoke(intent: PaymentHistoryIntent) {
        viewModel.performAction(intent)
    }
}
