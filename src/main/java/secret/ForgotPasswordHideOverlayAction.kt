/*
 * Hides the overlay by setting both the no-service flag and the overlay visibility on the view
 * model to false.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel

/**
 * Hide overlay widget and service.
 */
internal class ForgotPasswordHideOverlayAction(private val viewModel: ForgotPasswordViewModel) : () -> Unit {
	override operator fun invoke() {
		viewModel.showNoService.value = false
		viewModel.overlayVisibility.value = false
	}
}
