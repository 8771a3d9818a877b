package secret

import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel

/**
 * Callback that resets [com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel]
 * overlay and no-service flags.
 *
 * @property viewModel The confirm-password ViewModel.
 */
class ConfirmPasswordDismissAction(
    private val viewModel: ConfirmPasswordViewModel
) : () -> Unit {
/**
 * Dismisses confirm-password overlay flags.
 */
    override fun invoke() {
        // Both flags are reset together, because clearing only the overlay would leave
        // showNoService set.
        viewModel.overlayVisibility.value = false
        viewModel.showNoService.value = false
    }
}
