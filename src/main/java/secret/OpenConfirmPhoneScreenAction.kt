/*
 * Click action that sends a single OpenConfermPhoneScreen intent with the stored profile
 * arguments.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class OpenConfirmPhoneScreenAction(
    private val arguments: ProfileArgumentDataModel,
    private val onIntent: (ProfileIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileIntent.OpenConfermPhoneScreen(arguments))
    }
}
