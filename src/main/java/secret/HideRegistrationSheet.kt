/*
 * Hides the complete-registration bottom sheet by setting the view model's flag to false.
 */
package secret

import com.oblavan.onboarding.login.viewModels.LoginViewModel

internal class HideRegistrationSheet(
  private val viewModel: LoginViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.showCompleteRegistrationBottomSheet.value = false
  }
}
