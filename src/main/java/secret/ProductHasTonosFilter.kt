/*
 * Predicate that keeps only products whose tonos collection is non-empty.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

object ProductHasTonosFilter : Function1<Product, Boolean> {

    override fun invoke(tile: Product): Boolean = tile.tonos.isNotEmpty()
}
