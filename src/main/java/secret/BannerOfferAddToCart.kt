/*
 * Adds the offer carried by a banner call-to-action intent to the cart as one unit, with
 * forceBypass on and a no-op removal callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope

private class BannerOfferAddToCart(
    private val intent: HomeIntent,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addProductToCart(
            data = (intent as HomeIntent.OnOfferCTAClickActionOfBanner).offer,
            newUnit = 1,
            forceBypass = true,
            source = "home :: banner",
            supportTicket = null,
            onRemoveProduct = {},
        )
    }
}
