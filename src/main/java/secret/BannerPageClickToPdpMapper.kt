/*
 * Turns a banner page click into a navigation effect that opens the product detail page for the
 * clicked product.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect

class BannerPageClickToPdpMapper(private val event: HomeIntent) : () -> HomeNavEffect {
    /**
     * The cast throws ClassCastException unless the event is OnBannerPageClick; the last three
     * arguments are fixed for every banner click.
     */
    public override operator fun invoke(): HomeNavEffect = (event as HomeIntent.OnBannerPageClick).let {
        HomeNavEffect.NavigateToPDP(it.product.cuv, it.product.strategyCodeType, "7160306", 0, false)
    }
}
