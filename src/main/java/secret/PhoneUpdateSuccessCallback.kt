package secret

import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * Runs once the new phone number was accepted: opens the screen where the SMS code sent to it is
 * confirmed, with the profile data that now carries the new number.
 */
class PhoneUpdateSuccessCallback(
    private val profileData: ProfileArgumentDataModel,
    private val onIntent: (UpdateEmailIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(UpdateEmailIntent.OpenConfirmPhoneScreen(profileData))
    }
}
