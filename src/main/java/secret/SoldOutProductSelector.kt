/*
 * A stateless function object that returns a product's agotado value, typed as Any?.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

object SoldOutProductSelector : (Product) -> Any? {
    override fun invoke(product: Product): Any? = product.agotado
}
