/*
 * Calls a stored callback, with caseIndex choosing the argument: the product in most cases, or a
 * new ATCSuccessModel in cases 6, 7 and 8, which then reset fields of the product's pedidoDetalle.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.addtocart.ATCSuccessModel

class ProductCallbackLambda(
    private val callback: ((Any) -> Unit)?,
    private val product: Product,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        // Every case except 9 uses !!, so a null callback throws NullPointerException there, while
        // case 9 does nothing.
        when (caseIndex) {
            0 -> callback!!.invoke(product)
            1 -> callback!!.invoke(product)
            2 -> callback!!.invoke(product)
            3 -> callback!!.invoke(product)
            4 -> callback!!.invoke(product)
            5 -> callback!!.invoke(product)
            // The resets run after the callback and are skipped when pedidoDetalle is null.
            6 -> {
                callback!!.invoke(ATCSuccessModel("", ""))
                product.pedidoDetalle?.cantidad = 0
                product.pedidoDetalle?.setId = 0
            }
            7, 8 -> {
                callback!!.invoke(ATCSuccessModel("", ""))
                product.pedidoDetalle?.setId = 0
            }
            9 -> {
                if (callback != null) {
                    callback(product)
                }
            }
            else -> callback!!.invoke(product)
        }
    }
}
