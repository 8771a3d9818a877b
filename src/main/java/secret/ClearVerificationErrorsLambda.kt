/*
 * Hides both verification error indicators by setting the view model's two flags to false.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel

class ClearVerificationErrorsLambda(
    private val viewModel: VerificationViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.errorVisibility.value = false
        viewModel.showNoService.value = false
    }
}
