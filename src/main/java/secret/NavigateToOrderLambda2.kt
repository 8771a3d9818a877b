/*
 * Callback that, when run, sends the NavigateToPedidoScreen intent to the captured intent handler.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent

class NavigateToOrderLambda2(private val callback: (QuickViewIntent) -> Unit) : () -> Unit {
    override fun invoke() = callback(QuickViewIntent.NavigateToPedidoScreen)
}
