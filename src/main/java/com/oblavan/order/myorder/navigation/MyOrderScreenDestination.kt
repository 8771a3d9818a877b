/*
 * Hosts the order screen inside navigation, choosing what to draw from the current view state and
 * turning one-shot navigation effects from the view model into NavController calls. On first entry
 * it asks the view model for screen data, or for a loader when a refresh finds data already shown,
 * then listens for effects for as long as it stays composed.
 */
package com.oblavan.order.myorder.navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderNavEffect
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.view.MyOrderScreen
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun MyOrderScreenDestination(
    myOrderViewModel: MyOrderViewModel,
    myOrderViewState: MyOrderViewStates,
    navEffect: Flow<MyOrderNavEffect>,
    navController: NavController,
    backEnabled: MutableState<Boolean>,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    refresh: Boolean
) {
    // Only closing the screen and opening an external link lead anywhere; every other effect is
    // dropped by the empty branch.
    fun handleNavigation(controller: NavController, effect: MyOrderNavEffect) {
        when (effect) {
            is MyOrderNavEffect.CloseMyOrderScreen -> {
                controller.popBackStack()
                // The back stack is popped first and the analytics section is then removed only
                // when it is the last one on the stack.
                AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.OrderCampaigns())
            }

            is MyOrderNavEffect.OpenExternalLink -> {
                // An empty URL is ignored, so no custom tab opens.
                if (effect.url.isNotEmpty()) {
                    // Encoding turns characters such as slashes and question marks into escapes,
                    // keeping the whole URL a single argument in the destination route.
                    val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    controller.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                    )
                }
            }

            else -> {}
        }
    }

    // Keyed on Unit, this block runs once per entry into composition and reads the state and
    // refresh flag as they were at that moment.
    LaunchedEffect(Unit) {
        if (refresh && myOrderViewState is MyOrderViewStates.LoadedData) {
            myOrderViewModel.emitLoading()
        }
        // The first entry asks for the screen data; the UnInitialized branch below shows the
        // loader meanwhile.
        if (myOrderViewState is MyOrderViewStates.UnInitialized) {
            myOrderViewModel.performAction(MyOrderIntent.FetchMyOrderScreenData())
        }
        // Collecting suspends for as long as the block stays composed, so the one-time checks
        // above must come before it.
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }
    when (myOrderViewState) {
        is MyOrderViewStates.LoadedData -> {
            //show loader
            RoundedCircularProgressBarComponent(visible = myOrderViewState.showLoader)
            // Passing performAction as the callback sends user intents from the screen back to the
            // view model.
            MyOrderScreen(
                state = myOrderViewState,
                myOrderViewModel::performAction,
                backEnabled,
                drawerState,
                coroutineScope
            )
        }

        is MyOrderViewStates.Offline -> Text(text = "Offline")
        is MyOrderViewStates.InitialLoading -> RoundedCircularProgressBarComponent(
            visible = myOrderViewState.showLoader
        )

        is MyOrderViewStates.UnInitialized -> myOrderViewModel.emitLoading()

        else -> {}
    }

}
