/*
 * Builds a no-argument callback that sends CloseCashPaymentResultDialog to the given intent
 * handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

fun callbackState(onDismiss: (OrderIntent) -> Unit): () -> Unit =
    { onDismiss(OrderIntent.CloseCashPaymentResultDialog) }
