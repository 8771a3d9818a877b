/*
 * Sends OrderIntent.CloseCashPaymentResultDialog to the given onIntent callback on every call.
 */
package secret

import com.oblavan.order.intents.OrderIntent

internal class CloseCashDialogAction2(val onIntent: (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent.invoke(OrderIntent.CloseCashPaymentResultDialog)
    }
}
