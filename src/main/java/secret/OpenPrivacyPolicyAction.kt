/*
 * Click action that sends ProfileIntent.OpenPrivacyPolicy to the stored intent handler.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent

internal class OpenPrivacyPolicyAction(private val onIntent: (ProfileIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileIntent.OpenPrivacyPolicy)
    }
}
