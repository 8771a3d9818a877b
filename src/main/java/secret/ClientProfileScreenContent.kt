package secret

import androidx.compose.runtime.Composable
import com.oblavan.clients.profile.intents.ClientsProfileViewActions
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.view.ClientProfileScreen

/**
 * Only the loaded state reaches this screen; actions pass straight through to ClientProfileScreen.
 */
@Composable
private fun ClientProfileScreenContent(
    viewState: ClientsProfileViewStates.LoadedData,
    onAction: (ClientsProfileViewActions) -> Unit
) {
    ClientProfileScreen(
        viewState,
        onAction
    )
}
