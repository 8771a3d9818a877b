/*
 * Sets the view model's overlayVisibility and showNoInternet values to false, in that order, each
 * time it runs.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel

public class ResetOverlayAction(val viewModel: ConfirmPasswordViewModel) : Function0<Unit> {

    public override fun invoke() {
        viewModel.overlayVisibility.value = false
        viewModel.showNoInternet.value = false
    }
}
