/*
 * Composable screen for adding clients that keeps its own UI state and shares it with a permission
 * request, an optional dialog and a scaffold. When it first enters composition it starts a
 * contacts permission request that is handed the retry flag. The dialog appears only while
 * isDialogOpen is true, and dismissing it clears that flag. The bottom bar turns picked phone
 * contacts into client models and sends them as an AddClients intent, while the body gets the
 * shared flags and the scaffold's inner padding.
 */
package com.oblavan.clients.clients.presentation.view

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.oblavan.clients.clients.domain.converters.toClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import com.oblavan.core.models.PhoneContactModel
import com.oblavan.core.utils.CompositionLocals

import secret.AddClientScreenContent
import secret.AddClientScreenContent2
import secret.AddClientScreenContent3
import secret.ContactsPermissionRequest
import secret.invoke

@Composable
fun AddClientScreen(
    contacts: List<PhoneContactModel>,
    selectedContacts: Set<PhoneContactModel>,
    userIntent: (ClientsIntent) -> Unit,
    clientsViewModel: ClientsViewModel,
    showBackNavigation: MutableState<Boolean>
) {

    // Each state survives recomposition through remember but starts fresh when the screen leaves
    // and re-enters composition.
    val searchQuery = remember { mutableStateOf("") }
    val isDialogOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val permissionManager = CompositionLocals.localPermissionManager.current
    val shouldShowRetry = remember { mutableStateOf(false) }
    val showAddContactsContent = remember { mutableStateOf(false) }

    // The key is the constant null, so the request runs once per entry into composition and is not
    // restarted on recomposition.
    LaunchedEffect(null) {
        ContactsPermissionRequest(permissionManager, userIntent, context, shouldShowRetry)
    }

    if (isDialogOpen.value) {
        // usePlatformDefaultWidth = false lifts the platform's default width limit on the dialog
        // window.
        Dialog(
            onDismissRequest = { isDialogOpen.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The content receives isDialogOpen, the same state the dismiss handler clears.
            AddClientScreenContent(clientsViewModel, userIntent, context, isDialogOpen)()
        }
    }



    Scaffold(
        bottomBar = {
            AddClientScreenContent2(
                showAddContactsContent,
                contacts,
                selectedContacts,
                { selected ->
                    // Picked phone contacts are existing contacts, not typed in the dialog.
                    userIntent(ClientsIntent.AddClients(selected.map { (it as PhoneContactModel).toClientModel() }, true, false))
                }
            )()
        }
    ) { innerPadding ->
        AddClientScreenContent3(
            shouldShowRetry,
            contacts,
            isDialogOpen,
            searchQuery,
            userIntent,
            context,
            selectedContacts,
            showAddContactsContent
        )(innerPadding)
    }
}
