/*
 * Invoking it sends onIntent the ReserveOrder intent.
 */
package secret

import com.oblavan.order.intents.OrderIntent

private class ReserveOrderAction(private val onIntent: (OrderIntent) -> Unit): () -> Unit
{override fun invoke(){ onIntent(
OrderIntent.ReserveOrder
)}}
