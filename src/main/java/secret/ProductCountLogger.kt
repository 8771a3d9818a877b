/*
 * Builds a debug text line with the product's cuv and a count; every kind value yields the same
 * text.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product

class ProductCountLogger(
    private val product: Product,
    private val count: Int,
    private val kind: Int
) : Function0<String> {
    override fun invoke(): String {
        return when (this.kind) {
            // For cuv 123 and count 2 this gives "##### product: 123 count 2".
            0 -> "##### product: ${product.cuv} count $count"
            else -> "##### product: ${product.cuv} count $count"
        }
    }
}
