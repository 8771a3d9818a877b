/*
 * Forwards a banner tap, with its seconds value, to the handler as a navigate-to-banner home
 * intent.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.models.banner.Banner

class NavigateToBannerAction(
    private val onBannerClick: (HomeIntent) -> Unit,
) : Function2<Banner, Int, Unit> {

    override fun invoke(banner: Banner, seconds: Int) {
        onBannerClick(HomeIntent.NavigateToBanner(banner, seconds))
    }

}
