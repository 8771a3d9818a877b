/*
 * Renders the discount scale screen from the view state it receives and turns navigation effects
 * into NavController calls. A single launched effect requests data when the state is still
 * uninitialized, then collects navigation effects for as long as the composable stays in
 * composition. Each state type decides what is drawn, and the loaded screen sends user intents
 * back through the view model's performAction.
 */
package com.oblavan.order.discountscale.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.intents.DiscountScaleNavEffect
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.view.DiscountScaleScreen
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel

import kotlinx.coroutines.flow.Flow

@Composable
fun DiscountScaleScreenDestination(
    discountScaleViewModel: DiscountScaleViewModel,
    discountScaleViewState: DiscountScaleViewStates,
    navEffect: Flow<DiscountScaleNavEffect>,
    navController: NavController
) {
    // Closes the screen and drops its analytics section when requested
    fun handleNavigation(controller: NavController, effect: DiscountScaleNavEffect) {
        // Any other effect type is ignored.
        if (effect is DiscountScaleNavEffect.CloseDiscountScaleScreen) {
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.DiscountScale())
            controller.popBackStack()
        }
    }

    // Keyed on Unit, this runs once each time the composable enters composition, so the state
    // check sees only the state from that first composition.
    LaunchedEffect(Unit) {
        // The first entry asks for the content; later entries keep what is already loaded.
        if (discountScaleViewState is DiscountScaleViewStates.UnInitialized)
            discountScaleViewModel.performAction(DiscountScaleIntent.FetchDiscountScaleScreenData)
        // collect does not return until the effect is cancelled, so the fetch request has to come
        // before it or it would never run.
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    when (discountScaleViewState) {

        is DiscountScaleViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(discountScaleViewState.showLoader)
        }

        is DiscountScaleViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(discountScaleViewState.showLoader)
            DiscountScaleScreen(discountScaleViewState, discountScaleViewModel::performAction)
        }

        is DiscountScaleViewStates.UnInitialized -> {
            // Nothing is drawn here; the view model is asked to emit the loading state instead.
            discountScaleViewModel.emitLoading()
        }

        is DiscountScaleViewStates.Offline -> {
            Text(text = "Offline")
        }

        else -> {}


    }


}
