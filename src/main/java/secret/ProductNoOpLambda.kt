/*
 * A Product callback that ignores its argument and does nothing.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

private object ProductNoOpLambda : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
