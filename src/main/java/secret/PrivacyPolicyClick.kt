/*
 * Click handler sending OpenPrivacyPolicy to the given intent callback on each call.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent

class PrivacyPolicyClick(
  val onIntent: (ProfileIntent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onIntent(ProfileIntent.OpenPrivacyPolicy)
  }
}
