/*
 * Turns a product card click into a NavigationOnCardClick intent with the flag set to false and
 * passes it to onClick.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

class ProductCardClickLambda(
    private val onClick: (HomeIntent) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        val intent = HomeIntent.NavigationOnCardClick(product,false)
        onClick(intent)
    }
}
