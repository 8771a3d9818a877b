/*
 * A shared callback for an offer product and an index that does nothing.
 */
package secret

import com.oblavan.home.models.banner.OfferOfTheDayProduct

object OfferProductAction : Function2<OfferOfTheDayProduct, Int, Unit> {
    override fun invoke(product: OfferOfTheDayProduct, p2: Int) {}
}
