/*
 * Forwards the fields of an AddRewardToCart intent, with two callbacks built from that intent, to
 * the view model's addRewardToCart.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

suspend fun AddRewardToCartHandler(intent: SearchLandingIntent, viewModel: SearchLandingViewModel) {
    // Any other intent subtype throws ClassCastException here.
    val rewardIntent = intent as SearchLandingIntent.AddRewardToCart
    viewModel.addRewardToCart(
        rewardIntent.product,
        rewardIntent.listOfOptions,
        rewardIntent.count,
        rewardIntent.eventSection,
        rewardIntent.isIncrease,
        rewardIntent.indexClicked,
        AddRewardToCartLambda2(intent),
        AddRewardErrorCallback(intent)
    )
}
