/*
 * Draws the troubleshoot screen for whichever view state the view model currently exposes, and
 * turns navigation effects into back-stack changes. On entering composition it asks the view model
 * to load troubleshoot details, then keeps collecting the effect flow until the composable leaves
 * composition. A back press does not pop directly: it sends OpenPreviousScreen through the view
 * model, and that effect comes back on the flow to handleNavigation.
 */
package com.oblavan.home.troubleshoot.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.intent.TroubleshootNavEffect
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates
import com.oblavan.home.troubleshoot.view.TroubleshootScreen
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel

import kotlinx.coroutines.flow.Flow

@Composable
fun TroubleshootDestination(
    troubleshootViewModel: TroubleshootViewModel,
    troubleshootViewState: TroubleshootViewStates,
    navEffect: Flow<TroubleshootNavEffect>,
    navController: NavController
) {

    // Leaves the screen and drops its analytics section when the previous screen is requested
    fun handleNavigation(controller: NavController, effect: TroubleshootNavEffect) {
        // Every other effect type is ignored here, so new effects need a branch of their own to do
        // anything.
        if (effect is TroubleshootNavEffect.OpenPreviousScreen) {
            controller.popBackStack()
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Troubleshoot())
        }
    }

    // Hands the screen a bound reference to performAction, so it can send intents without holding
    // the view model.
    fun onUserAction(viewModel: TroubleshootViewModel) = viewModel::performAction

    // Keyed on Unit, so the load and the collection start once per entry into composition rather
    // than on every recomposition. The load must come first because collect suspends until the
    // effect is cancelled.
    LaunchedEffect(Unit) {
        troubleshootViewModel.performAction(TroubleshootIntent.LoadTroubleshootDetails)
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    // The UnInitialized branch draws nothing and instead calls emitLoading during composition, and
    // any unlisted state draws nothing at all.
    when (troubleshootViewState) {
        is TroubleshootViewStates.Offline -> {
            RoundedCircularProgressBarComponent(troubleshootViewState.showLoader)
            // In the offline state the loader is drawn with whatever showLoader the state carries,
            // alongside a fixed label.
            Text("Offline")
        }

        is TroubleshootViewStates.LoadedData -> TroubleshootScreen(
            troubleshootViewState,
            onUserAction(troubleshootViewModel)
        )

        is TroubleshootViewStates.InitialLoading ->
            RoundedCircularProgressBarComponent(troubleshootViewState.showLoader)

        is TroubleshootViewStates.UnInitialized ->
            troubleshootViewModel.emitLoading()

        is TroubleshootViewStates.Error -> {
            RoundedCircularProgressBarComponent(troubleshootViewState.showLoader)
            // The title and subtitle are both taken from apiErrorContentModel and drawn in bold
            // red, in different type sizes.
            Text(
                text = troubleshootViewState.apiErrorContentModel.title,
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = troubleshootViewState.apiErrorContentModel.subTitle,
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        else -> {}
    }

    // Sending the effect rather than popping here keeps the pop and the analytics cleanup in one
    // place.
    BackHandler {
        troubleshootViewModel.sendNavEffect { TroubleshootNavEffect.OpenPreviousScreen }
    }
}
