/*
 * Hosts the clients list destination: once composed, it asks the view model for screen data and
 * turns each navigation effect into a back navigation or a route. The current view state picks
 * what is drawn: a loader, the list screen, a loading request or an offline dialog. A system back
 * press is sent as an intent rather than handled directly, so going back runs through the view
 * model and comes back as a close effect.
 */
package com.oblavan.clients.clients.presentation.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsNavEffect
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.view.ClientsScreen
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ClientsScreenDestination(
    clientsViewState: ClientsViewStates,
    clientsViewModel: ClientsViewModel,
    coroutineScope: CoroutineScope,
    onNavigate: (route: String) -> Unit,
    onNavBack: () -> Unit,
    showBackNavigation: MutableState<Boolean>,
) {
    // Keyed on Unit, so the clients are asked for once and effects are collected once for as long as
    // this destination stays composed.
    LaunchedEffect(Unit) {
        clientsViewModel.performAction(ClientsIntent.FetchClientsScreenData)
        // Forward navigation effects emitted by the view model
        clientsViewModel.navEffect.collect { effect ->
            handleNavigation(onNavBack, onNavigate, effect)
        }
    }

    when (clientsViewState) {

        is ClientsViewStates.LoadedData -> {

            // The loader overlays the list and shows or hides according to the state's own flag.
            RoundedCircularProgressBarComponent(showLoader = clientsViewState.showLoader)
            val searchVisibility =
                clientsViewModel.isSearchFieldVisibleState.collectAsState().value
            val filters = clientsViewModel.filter.collectAsState().value
            ClientsScreen(
                state = clientsViewState,
                filter = filters,
                showSearchField = searchVisibility,
                userIntent = onUserAction(clientsViewModel),
                coroutineScope = coroutineScope,
                showBackNavigation = showBackNavigation
            )
        }

        is ClientsViewStates.InitialLoading -> {

            RoundedCircularProgressBarComponent(
                showLoader = clientsViewState.showLoader,
            )
        }

        is ClientsViewStates.UnInitialized -> {
            // Called straight from composition, so the request repeats on every recomposition
            // while the state stays UnInitialized.
            clientsViewModel.emitLoading(showLoader = clientsViewState.showLoader)
        }

        is ClientsViewStates.Offline -> {
            // Retrying sends the same fetch intent used on first composition.
            NoInternetDialog(true) { clientsViewModel.sendIntent(ClientsIntent.FetchClientsScreenData) }
        }

    }

    // Intercepts system back so the view model decides when to close; the close then arrives
    // through handleNavigation.
    BackHandler {
        clientsViewModel.sendIntent(ClientsIntent.NavigateToPreviousScreen)
    }
}

private fun handleNavigation(
    onNavBack: () -> Unit,
    onNavigate: (route: String) -> Unit,
    effect: ClientsNavEffect,
) {
    if (effect is ClientsNavEffect.CloseClientsScreen) {
        // Drops the clients section from the analytics stack before leaving.
        AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Clients())
        onNavBack()
    } else if (effect is ClientsNavEffect.OpenAddClientScreen) {
        onNavigate(Destinations.AddClientDestination.route)
    } else if (effect is ClientsNavEffect.OpenClientProfileScreen) {
        // The profile route carries the effect's clientId.
        onNavigate(Destinations.ClientsProfileDestination.withArguments(effect.clientId))
    }
}

/**
 * Passes a method reference, so every user action goes to sendIntent unchanged.
 */
private fun onUserAction(clientsViewModel: ClientsViewModel) = clientsViewModel::sendIntent
