/*
 * Prepares the order screen when it starts. It records the screen load, then fetches order data on
 * first entry, or refreshes it with the tab selection after a visit to the checkout gana section.
 * It then makes Checkout the analytics section and finally collects a login state flow. The
 * collect call suspends until the flow completes, so every earlier step runs before it.
 */
package secret

import android.content.Context

import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.viewmodels.OrderViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class OrderScreenInitializer(
    private val viewModel: OrderViewModel,
    private val viewStates: OrderViewStates,
    private val flow: Flow<*>,
    private val navController: NavController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackScreenLoaded()
        if (viewStates is OrderViewStates.UnInitialized) {
            // Both checkout flags are reset so that a later start does not take the refresh
            // branch.
            CheckoutUtils.isCheckoutGanaSection = false
            CheckoutUtils.isPdpCalledFromCheckoutGanaSection = false
            viewModel.performAction(OrderIntent.FetchOrderScreenData)
        } else if (CheckoutUtils.isCheckoutGanaSection) {
            CheckoutUtils.isCheckoutGanaSection = false
            CheckoutUtils.isPdpCalledFromCheckoutGanaSection = false
            viewModel.performAction(OrderIntent.FetchOrderAndUpdateTabSelection)
        }
        // The stack is cleared and reset only when Checkout is absent, so a stack that already
        // holds it is kept.
        if (!AnalyticsSectionStack.contains(AnalyticsSections.Screen.Checkout())) {
            AnalyticsSectionStack.clearStackAndPushAnalyticsSection(AnalyticsSections.Screen.Checkout())
        }
        flow.collect(LoginStateCollector(navController, context, 1))
    }
}
