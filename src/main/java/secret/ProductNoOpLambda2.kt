/*
 * A singleton Product callback that ignores its argument and does nothing.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

object ProductNoOpLambda2 : (Product) -> Unit {
    override fun invoke(product: Product) {}
}
