package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

/**
 * Sends ShowRemindMeThisOffer for the sold-out product whose "remind me" was tapped in the home
 * product carousel.
 */
class RemindMeAction(
    private val onIntent: (HomeIntent) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onIntent(HomeIntent.ShowRemindMeThisOffer(product))
    }
}
