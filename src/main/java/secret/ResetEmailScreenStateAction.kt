/*
 * Each call sets both the overlay and the no-internet flags on the email screen view model to
 * false.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel

internal class ResetEmailScreenStateAction(
  private val model: EmailScreenViewModel
) : Function0<Unit> {
  override fun invoke() {
    model.overlayVisibility.value = false
    model.showNoInternet.value = false
  }
}
