/*
 * Leaves the current screen and then asks for the confirm-email screen, passing the profile
 * argument data along.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class OpenConfirmEmailAction(
    private val navController: NavController,
    private val argumentData: ProfileArgumentDataModel,
    private val onIntent: (UpdateEmailIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The result of popBackStack is ignored, so the intent is sent even when nothing was
        // popped.
        navController.popBackStack()
        onIntent(UpdateEmailIntent.OpenConfirmEmailScreen(argumentData))
    }
}
