/*
 * Renders the client profile from the view state it is given and links it to the view model. On
 * first composition it sends a LoadClientProfile intent for id, then collects navigation effects
 * and turns them into a back-stack pop or a move to the edit screen. The when block picks the UI
 * by state: loaded data shows the profile screen and sends its intents back to the view model,
 * while loading, offline and error states show the progress component, with added text for offline
 * and error.
 */
package com.oblavan.clients.profile.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.intents.ClientsProfileNavEffect
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel

import kotlinx.coroutines.flow.Flow

@Composable
fun ClientProfileDestination(
    clientsProfileViewModel: ClientProfileViewModel,
    clientsProfileViewState: ClientsProfileViewStates,
    navEffect: Flow<ClientsProfileNavEffect>,
    navController: NavController,
    id: String,

    ) {

    // Only two effect types are acted on, and any other effect is ignored. The ClientsInfo
    // analytics section is passed to removeIfLast before the pop, and the edit route is built from
    // the same id used to load the profile.
    fun handleNavigation(effect: ClientsProfileNavEffect) {
        if (effect is ClientsProfileNavEffect.OpenPreviousScreen) {
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.ClientsInfo())
            navController.popBackStack()
        } else if (effect is ClientsProfileNavEffect.NavigateToEditProfileScreen) {
            navController.navigate(Destinations.EditClientProfileDestination.withArguments(id))
        }
    }

    // Keyed on Unit, so this runs once while the composable stays in composition and does not
    // restart if id changes. The load intent is sent before collection starts.
    LaunchedEffect(Unit) {
        clientsProfileViewModel.performAction(ClientProfileIntent.LoadClientProfile(id))
        // collect suspends for as long as the effect runs, so navigation effects are handled until
        // this composable leaves composition.
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    when (clientsProfileViewState) {

        is ClientsProfileViewStates.LoadedData -> {

           // Every intent raised by the profile screen goes straight to performAction, so the
           // screen never changes state by itself.
           com.oblavan.clients.profile.view.ClientProfileScreen(clientsProfileViewState){ viewModelIntent ->
                   clientsProfileViewModel.performAction(viewModelIntent)
           }

        }

        is ClientsProfileViewStates.UnInitialized -> {
            // No UI is drawn for this state. The call is made directly from composition, so it
            // runs each time this branch recomposes.
            clientsProfileViewModel.emitLoading()
        }

        is ClientsProfileViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(clientsProfileViewState.showLoader)
        }

        is ClientsProfileViewStates.Offline -> {
            RoundedCircularProgressBarComponent(clientsProfileViewState.showLoader)
            Text("Offline")
        }

        is ClientsProfileViewStates.Error -> {
            // The error model's title and subtitle are both shown in bold red under the loader, in
            // headline and body text sizes.
            val errorModel = clientsProfileViewState.apiErrorContentModel

            RoundedCircularProgressBarComponent(clientsProfileViewState.showLoader)
            Text(
                text = errorModel.title,
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = errorModel.subTitle,
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )

        }

    }
}
