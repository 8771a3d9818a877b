/*
 * Renders the refer-and-win screen from the current view state and wires up its navigation. On
 * first composition it sends one intent to the view model, chosen by whether data has been loaded.
 * It then collects the view model's navigation effects for as long as this composable stays in
 * composition. Each state selects its own content, and closing the screen clears analytics
 * sections before calling onNavBack.
 */
package com.oblavan.referrals.presentation.navigation

import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.referrals.presentation.intent.ReferAndWinNavEffect
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.ui.ReferAndWinScreen
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Composable
fun ReferAndWinScreenDestination(
    referAndWinViewState: ReferAndWinViewStates,
    referAndWinViewModel: ReferAndWinViewModel,
    navEffect: Flow<ReferAndWinNavEffect>,
    coroutineScope: CoroutineScope,
    onNavBack: () -> Unit,
) {
    // Pops this screen's analytics sections before navigating back
    fun handleNavigation(effect: ReferAndWinNavEffect) {
        // Any other effect type is ignored here.
        if (effect is ReferAndWinNavEffect.CloseReferAndWinScreen) {
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.ReferAndWin())
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Referrals())
            onNavBack()
        }
    }

    // Keyed on Unit, this block runs once when the composable enters composition, so later state
    // changes neither resend the intent nor restart collection. Collect suspends until the block
    // is cancelled, so performAction must come before it.
    LaunchedEffect(key1 = Unit) {
        // Only a screen not yet loaded fetches its data; a loaded one sends the screen event.
        referAndWinViewModel.performAction(
            if (referAndWinViewState is ReferAndWinViewStates.UnInitialized) ReferAndWinIntent.GetData
            else ReferAndWinIntent.CallAnalyticsScreenEvent
        )
        referAndWinViewModel.navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }
    when (referAndWinViewState) {
        is ReferAndWinViewStates.LoadedData -> {
            // The loader is drawn ahead of the screen content, with its visibility tied to
            // showLoader, so loaded content stays on screen while a reload shows the loader.
            RoundedCircularProgressBarComponent(visible = referAndWinViewState.showLoader)

            ReferAndWinScreen(
                referAndWinViewState,
                referAndWinViewModel::performAction,
                coroutineScope
            )
        }

        is ReferAndWinViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(visible = referAndWinViewState.showLoader)
        }

        is ReferAndWinViewStates.Offline -> {
            Text(text = "Offline")
        }

        ReferAndWinViewStates.UnInitialized -> {
            // This branch runs during composition whenever the state is UnInitialized and calls
            // emitLoading on the view model.
            referAndWinViewModel.emitLoading()
        }

        else -> {}
    }
}
