package secret

import com.oblavan.onboarding.login.viewModels.LoginViewModel

internal class HideRegistrationSheet(
  private val `this$0`: LoginViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Only this flag changes; the sheet shows again only when it is set back to true.
    `this$0`.showCompleteRegistrationBottomSheet.value = false
  }
}
