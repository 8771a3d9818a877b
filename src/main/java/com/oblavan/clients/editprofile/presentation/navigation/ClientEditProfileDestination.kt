/*
 * Draws the client edit-profile destination from its view state and turns the view model's
 * navigation effects into back-stack pops. On first composition it requests the client by id, then
 * listens for effects while it stays composed. The state moves from UnInitialized to
 * InitialLoading here, and the view model later replaces it with loaded data, an error or an
 * offline state, each drawn by one branch below.
 */
package com.oblavan.clients.editprofile.presentation.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileNavEffect
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.view.ClientEditProfileScreen
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel

import kotlinx.coroutines.flow.Flow

@Composable
fun ClientEditProfileDestination(
    clientsEditProfileViewModel: ClientEditProfileViewModel,
    clientsEditProfileViewState: ClientEditProfileViewStates,
    navEffect: Flow<ClientEditProfileNavEffect>,
    id: String,
    navController: NavController
) {
    // Only OpenPreviousScreen has an action; any other effect is ignored.
    fun handleNavigation(controller: NavController, effect: ClientEditProfileNavEffect) {
        if (effect is ClientEditProfileNavEffect.OpenPreviousScreen) {
            controller.popBackStack()
        }
    }

    // Loads the client once and forwards navigation effects to the nav controller
    LaunchedEffect(key1 = Unit) {
        clientsEditProfileViewModel.handleIntent(ClientEditProfileIntent.GetClientById(id))
        // collect keeps suspending until the effect is cancelled when the destination leaves
        // composition, so the load request has to be sent before it.
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    when (clientsEditProfileViewState) {
        is ClientEditProfileViewStates.LoadedData -> ClientEditProfileScreen(
            clientsEditProfileViewState,
            clientsEditProfileViewModel::handleIntent
        )

        is ClientEditProfileViewStates.Error -> {
            // The error branch keeps the loader as the Error state's showLoader says, then shows
            // the API error title and subtitle in red.
            RoundedCircularProgressBarComponent(showLoader = clientsEditProfileViewState.showLoader)
            Text(
                clientsEditProfileViewState.apiErrorContentModel.title,
                style = MaterialTheme.typography.headlineMedium,
                color = Color.Red,
                fontWeight = FontWeight.Bold
            )

            Text(
                clientsEditProfileViewState.apiErrorContentModel.subTitle,
                style = MaterialTheme.typography.bodyLarge,
                color = Color.Red,
                fontWeight = FontWeight.Bold
            )
        }

        is ClientEditProfileViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(showLoader = clientsEditProfileViewState.showLoader)
        }

        is ClientEditProfileViewStates.UnInitialized -> {
            // This runs during composition: the first UnInitialized state is swapped for
            // InitialLoading, which recomposes into the loader branch.
            clientsEditProfileViewModel.emitLoading()
        }

        is ClientEditProfileViewStates.Offline -> {
            RoundedCircularProgressBarComponent(showLoader = clientsEditProfileViewState.showLoader)
            Text(text = "Offline")
        }

        else -> {}
    }

}
