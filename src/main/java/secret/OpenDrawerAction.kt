/*
 * A click callback that emits PaymentHistoryIntent.OpenDrawer to the supplied event handler each
 * time it runs.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent

class OpenDrawerAction(
    private val onEvent: (PaymentHistoryIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(PaymentHistoryIntent.OpenDrawer)
    }
}
