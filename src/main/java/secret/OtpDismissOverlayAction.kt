/*
 * Hides the OTP screen's overlay and its no-internet indicator together.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel

class OtpDismissOverlayAction(
    private val viewModel: OtpViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.overlayVisibility.value = false
        viewModel.showNoInternet.value = false
    }
}
