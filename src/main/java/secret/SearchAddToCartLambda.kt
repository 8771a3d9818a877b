package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Adds the product of an AddToCart intent, after the alternative-replacement check; the intent's
 * onSuccess runs once it is added. Any other intent throws ClassCastException.
 */
suspend fun SearchAddToCartLambda(intent: SearchLandingIntent, viewModel: SearchLandingViewModel) {
    val addToCart = intent as SearchLandingIntent.AddToCart
    viewModel.addProductToCart(
        addToCart.product,
        addToCart.listOfOptions,
        addToCart.count,
        addToCart.eventSection,
        addToCart.isIncrease,
        addToCart.enableBestEarnings,
        addToCart.onSuccess,
    )
}
