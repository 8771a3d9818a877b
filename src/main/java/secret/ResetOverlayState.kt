/*
 * Callback that hides the email screen's overlay and no-service state by setting both view model
 * flags to false.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel

class ResetOverlayState(
    private val viewModel: EmailScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = with(viewModel) {
        overlayVisibility.value = false
        showNoService.value = false
    }
}
