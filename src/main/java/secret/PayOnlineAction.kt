/*
 * Click handler that sends a PayOnline intent to onAction. The intent carries the debt status
 * label, or an empty string when the debt, its status or the label is null.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.model.history.PaymentHistoryData

class PayOnlineAction(
    val onAction: (PaymentHistoryIntent) -> Unit,
    val paymentHistoryData: PaymentHistoryData
) : () -> (Unit) {
    override fun invoke() {
        onAction.invoke(
            PaymentHistoryIntent.PayOnline(
                paymentHistoryData.userDebt?.debtStatus?.labelState.orEmpty()
            )
        )
    }
}
