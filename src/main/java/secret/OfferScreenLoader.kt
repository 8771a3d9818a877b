/*
 * Starts the offer screen by fetching its data on first entry or else only sending analytics, then
 * collects share links and navigates with each.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.flow.Flow

private suspend inline fun OfferScreenLoader(
    offerStates: OfferViewStates,
    viewModel: OfferViewModel,
    offerId: String?,
    offerShareLink: Flow<String>,
    navController: NavController
) {
    // Only UnInitialized triggers a fetch, so returning to a screen whose data is already loaded
    // does not reload it.
    if (offerStates == OfferViewStates.UnInitialized) {
        viewModel.performAction(
            OfferIntent.FetchOfferScreenData(
                offerId
            )
        )
    } else {
        viewModel.performAction(OfferIntent.OfferScreenAnalytics)
    }
    // collect suspends until the flow completes or the coroutine is cancelled, so this function
    // does not return before then.
    offerShareLink.collect(NavControllerCollector(navController, 12))
}
