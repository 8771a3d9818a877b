/*
 * Turns a banner click into an offer CTA intent carrying the display type; a banner with a null
 * product sends nothing.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.models.banner.Banner

class BannerSecondaryClickHandler(private val onClick: (HomeIntent) -> Unit) : (Banner, Int) -> Unit {
  override fun invoke(banner: Banner, offerDisplayType: Int) {
    banner.product?.let { product ->
      onClick.invoke(HomeIntent.OnOfferCTAClickActionOfBanner(product, banner.offer, offerDisplayType))
    }
  }
}
