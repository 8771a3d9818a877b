/*
 * Zero-argument callback that sends a ProfileIntent.OpenConfermEmailScreen carrying the captured
 * argument data to the given intent handler.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class OpenConfirmEmailLambda(
    private val argumentData: ProfileArgumentDataModel,
    private val onIntent: (ProfileIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(ProfileIntent.OpenConfermEmailScreen(argumentData))
    }
}
