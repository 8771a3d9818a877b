/*
 * Callback that returns HomeNavEffect.OpenPedidoScreen each time it is called.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

internal object OpenPedidoNavigation : Function0<Any?> {
    override fun invoke(): Any? = HomeNavEffect.OpenPedidoScreen
}
