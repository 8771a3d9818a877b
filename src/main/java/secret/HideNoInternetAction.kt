/*
 * An action that sets the LoginViewModel's showNoInternet value to false each time it runs.
 */
package secret

import com.oblavan.onboarding.login.viewModels.LoginViewModel

class HideNoInternetAction(
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showNoInternet.value = false
    }
}
