/*
 * Accepts a special-offer product and an index and does nothing with either.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

object SpecialOfferProductCallback2 : (SpecialOfferedProduct, Int) -> Unit {
    override fun invoke(product: SpecialOfferedProduct, index: Int) {
        // Intentionally empty.
    }
}
