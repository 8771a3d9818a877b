/*
 * Each invocation clears the view model's errorVisibility and showNoInternet flags by setting both
 * to false.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel

internal class VerificationErrorResetLambda(
    private val viewModel: VerificationViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.errorVisibility.value = false
        viewModel.showNoInternet.value = false
    }
}
