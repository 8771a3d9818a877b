/*
 * Callback that takes a special offered product and its position, and ignores both.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

object SpecialProductAction : (SpecialOfferedProduct, Int) -> Unit {
    override fun invoke(product: SpecialOfferedProduct, position: Int) {
        // No-op action.
    }
}
