/*
 * Turns a banner page click, given the offer product and its index, into
 * HomeIntent.OnBannerPageClick sent to onIntent.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.models.banner.OfferOfTheDayProduct

class BannerPageClickLambda(private val onIntent: (HomeIntent) -> Unit) :
    (OfferOfTheDayProduct, Int) -> Unit {
    override fun invoke(product: OfferOfTheDayProduct, index: Int) {
        onIntent(HomeIntent.OnBannerPageClick(product, index))
    }
}
