/*
 * Passes an already loaded client profile state and the intent callback unchanged to
 * ClientProfileScreen, so only LoadedData reaches it.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.view.ClientProfileScreen

@Composable
private fun ClientProfileScreenContent(
    viewState: ClientsProfileViewStates.LoadedData,
    onAction: (ClientProfileIntent) -> Unit
) {
    ClientProfileScreen(
        viewState,
        onAction
    )
}
