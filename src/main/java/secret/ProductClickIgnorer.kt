/*
 * Accepts a product and does nothing, serving as a no-op click handler.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

object ProductClickIgnorer : (Product) -> Unit {
    override fun invoke(product: Product) {
    }
}
