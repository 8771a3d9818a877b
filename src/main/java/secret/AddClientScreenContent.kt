/*
 * Returns the composable content for adding a client, which shows the add-client dialog above a
 * snackbar host at the bottom centre. The dialog's actions close it through the shared
 * dialogVisible state, and a saved client is sent on as a ClientsIntent. The view model's
 * isSnackBarDisplayed flag is turned into a local trigger, and a LaunchedEffect keyed on that
 * trigger shows the current apiErrorMessage.
 */
package secret

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.view.AddClientDialog
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

internal fun AddClientScreenContent(
    viewModel: ClientsViewModel,
    onIntent: (ClientsIntent) -> Unit,
    context: Context,
    dialogVisible: MutableState<Boolean>
): @Composable () -> Unit = {
    val snackBarState = remember { mutableStateOf(false) }
    val snackBarHostState = remember { SnackbarHostState() }

    val message = viewModel.apiErrorMessage.collectAsState().value
    val text = remember { mutableStateOf("") }
    text.value = message

    LaunchedEffect(snackBarState.value) {
        // Setting the trigger back to false restarts this effect as well, and this check makes
        // that restart do nothing.
        if (snackBarState.value) {
            // showSnackbar suspends until the snackbar leaves the screen, so the trigger is
            // cleared only after the message has been shown.
            snackBarHostState.showSnackbar(message)
            snackBarState.value = false
        }
    }

    Box {
        AddClientDialog(
            // A saved client closes the dialog, as its close action does.
            onAddClient = { onIntent(ClientsIntent.AddClients(listOf(it), false, true)); dialogVisible.value = false },
            onDismiss = { dialogVisible.value = false },
            context = context
        )

        val displaySnackBarState = viewModel.isSnackBarDisplayed.collectAsState()
        val isSnackBarDisplayed = displaySnackBarState.value

        if (isSnackBarDisplayed) {
            // Raising the local trigger starts the effect above, and HideSnackBar(false) then asks
            // the view model to lower its flag.
            snackBarState.value = true
            onIntent(ClientsIntent.HideSnackBar(false))
        }

        SnackbarHost(
            hostState = snackBarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            snackbar = { Snackbar(snackbarData = it) }
        )
    }
}
