/*
 * Callback that clears the terms-and-conditions view model's generic-error flag when invoked.
 */
package secret

import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel

class HideGenericErrorLambda(
    private val viewModel: TermsAndConditionsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showGenericError.value = false
    }
}
