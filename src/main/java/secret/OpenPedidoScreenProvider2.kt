/*
 * Provider lambda that returns the OpenPedidoScreen navigation effect each time it is called.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsNavEffect

private val OpenPedidoScreenProvider2: () -> ProductDetailsNavEffect =
    { ProductDetailsNavEffect.OpenPedidoScreen }
