/*
 * Composable that shows ClientEditProfileScreen for already loaded view state and passes the
 * action callback through unchanged, so user actions reach the caller.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.view.ClientEditProfileScreen

@Composable
fun ClientEditProfileContent(
    loadedData: ClientEditProfileViewStates.LoadedData,
    onAction: (Any?) -> Unit,
) {
    ClientEditProfileScreen(loadedData, onAction)
}
