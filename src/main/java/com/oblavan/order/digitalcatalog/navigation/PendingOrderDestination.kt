/*
 * Shows the pending-orders UI for the given view state and turns the view model's navigation
 * effects into back navigation, checkout navigation or an external chat link. Effects are
 * collected inside a LaunchedEffect, and user actions from the screen go to the view model's
 * performAction. While the state is still UnInitialized, the composable asks the view model to
 * fetch pending orders.
 */
package com.oblavan.order.digitalcatalog.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.intent.PendingOrdersNavEffect
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import com.oblavan.order.digitalcatalog.view.PendingOrdersScreen
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel

import kotlinx.coroutines.flow.Flow

@Composable
fun PendingOrderDestination(
    viewModel: PendingOrdersViewModel,
    navController: NavController,
    navEffect: Flow<PendingOrdersNavEffect>,
    viewState: PendingOrdersViewStates,
    isEnabled: Boolean
) {

    val context = LocalContext.current

    // Going back removes the screen from the analytics stack and publishes the pending count
    // through PendingOrderChannel before popping, so channel observers receive the new count.
    fun handleNavigation(effect: PendingOrdersNavEffect) {
        when (effect) {
            is PendingOrdersNavEffect.OpenPreviousScreen -> {
                AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.PendingOrder())
                PendingOrderChannel.publish(effect.pendingOrdersAmount)
                navController.popBackStack()
            }

            PendingOrdersNavEffect.OpenCheckOut -> {
                // Pops this screen first, so checkout replaces it instead of being stacked on top
                // of it.
                navController.popBackStack()
                navController.navigate(Destinations.PedidoDestination.route)
            }

            is PendingOrdersNavEffect.OpenWhatsAppChat -> {
                // The phone value goes into the link without encoding, and the link is then opened
                // with an ACTION_VIEW intent.
                val url = String.format("https://api.whatsapp.com/send?phone=%s", effect.phone)
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            else -> Unit
        }
    }

    fun userAction(action: PendingOrdersIntent) {
        viewModel.performAction(action)
    }

    // Keyed on Unit, so the collector starts once and runs until this composable leaves
    // composition.
    LaunchedEffect(Unit) {
        navEffect.collect { effect -> handleNavigation(effect) }
    }
    when (viewState) {
        is PendingOrdersViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(visible = viewState.showLoader)
        }

        is PendingOrdersViewStates.LoadedData -> {

            PendingOrdersScreen(
                state = viewState,
                userIntent = { action -> userAction(action) },
                approved = isEnabled
            )
        }

        is PendingOrdersViewStates.Offline -> {
            RoundedCircularProgressBarComponent(visible = viewState.showLoader)
            Text(text = "Offline")
        }

        PendingOrdersViewStates.UnInitialized -> {
            // Runs during composition, so the fetch is requested again on every recomposition
            // while the state stays UnInitialized.
            viewModel.performAction(PendingOrdersIntent.FetchPendingOrders)
        }
    }
}
