/*
 * Singleton callback taking a special-offer product and an index; it ignores both and does
 * nothing.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

object SpecialOfferProductCallback : Function2<SpecialOfferedProduct, Int, Unit> {
    override fun invoke(product: SpecialOfferedProduct, index: Int) {
    }
}
