/*
 * Callback that sends the OpenConfermPhoneScreen profile intent, carrying the captured profile
 * argument model.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class OpenConfermPhoneAction(
    val model: ProfileArgumentDataModel,
    val onAction: (ProfileIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(ProfileIntent.OpenConfermPhoneScreen(model))
    }
}
