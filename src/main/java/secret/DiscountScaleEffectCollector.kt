/*
 * Runs screen start-up work once, then forwards every UI effect from the flow to the effect's own
 * handler together with the navigation controller.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun DiscountScaleEffectCollector(
    currentState: DiscountScaleViewStates,
    viewModel: DiscountScaleViewModel,
    effectFlow: Flow<DiscountScaleUiEffect>,
    navController: NavController,
) {
    // The constant key keeps this block from restarting on recomposition, so a later state change
    // alone neither refetches nor reports again.
    LaunchedEffect(key1 = true) {
        // Only an uninitialized state loads screen data; otherwise the screen view is just
        // reported to analytics.
        if (currentState is DiscountScaleViewStates.UnInitialized)
            viewModel.performAction(DiscountScaleIntent.FetchDiscountScaleScreenData)
        else
            viewModel.performAction(DiscountScaleIntent.CallAnalyticsScreenEvent)

        effectFlow.collect { effect ->
            effect.eventCollector(navController)
        }
    }
}
