/*
 * Retry action for the login migration sheet. With a network connection it has the view model
 * decrypt the stored text, and otherwise it publishes true on the connectivity channel.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.viewModels.LoginViewModel

class LoginMigrationRetryAction(
  val intent: LoginIntent,
  val viewModel: LoginViewModel
) : () -> Unit {
  override fun invoke() {
    if (isNetworkAvailable((intent as LoginIntent.OpenMigrationBottomSheet).context)) {
      viewModel.decryptStoredText()
    } else {
      ConnectivityChannel.publish(true)
    }
  }
}
