/*
 * Treats a product as discounted whenever its descuento value is not exactly 0.0.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

internal object DiscountedProductPredicate : (Product) -> Boolean {
    override fun invoke(product: Product): Boolean {
        return product.descuento != 0.0
    }
}
