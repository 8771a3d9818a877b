/*
 * A shared no-op product click callback that ignores the product it receives.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

object EmptyProductClickHandler : Function1<Product, Unit> {
    override fun invoke(product: Product) {}
}
