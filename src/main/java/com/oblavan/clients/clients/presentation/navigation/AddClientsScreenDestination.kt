/*
 * Shows the add-client screen from the view model's contacts and selected contacts, passes user
 * intents straight to the view model, and keeps a collector of navigation effects alive while
 * composed so that a close effect calls onNavBack.
 */
package com.oblavan.clients.clients.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState

import com.oblavan.clients.clients.presentation.intents.ClientsNavEffect
import com.oblavan.clients.clients.presentation.view.AddClientScreen
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

@Composable
internal fun AddClientsScreenDestination(
    clientsViewModel: ClientsViewModel,
    onNavBack: () -> Unit,
    showBackNavigation: MutableState<Boolean>,
) {
    // Each recomposition builds a fresh mutable copy of the collected contacts list.
    val contacts = clientsViewModel.contacts.collectAsState().value.toMutableList()
    val selectedContacts = clientsViewModel.selectedContacts.collectAsState()
    LaunchedEffect(Unit) {
        // Forward navigation effects emitted by the view model
        clientsViewModel.navEffect.collect { effect ->
            handleNavigation(onNavBack, effect)
        }
    }
    AddClientScreen(
        contacts = contacts,
        selectedContacts = selectedContacts.value,
        userIntent = { clientsViewModel.sendIntent(it) },
        clientsViewModel = clientsViewModel,
        showBackNavigation = showBackNavigation
    )
}

private fun handleNavigation(onNavBack: () -> Unit, effect: ClientsNavEffect) {
    // Only the close effect is handled here; any other effect is ignored.
    if (effect is ClientsNavEffect.CloseClientsScreen) {
        onNavBack()
    }
}
