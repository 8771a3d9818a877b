package secret

import com.oblavan.order.quickview.intent.QuickViewNavEffect

/**
 * Creates the navigation effect for opening the pedido screen.
 *
 * @return Navigation effect to open pedido screen.
 */
object OpenPedidoScreenProvider : () -> QuickViewNavEffect.OpenPedidoScreen {
    /**
     * Returns the same object on each call; nothing is captured.
     */
    override fun invoke(): QuickViewNavEffect.OpenPedidoScreen = QuickViewNavEffect.OpenPedidoScreen
}
