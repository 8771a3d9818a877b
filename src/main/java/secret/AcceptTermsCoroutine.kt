/*
 * Suspend callable that runs the view model's terms-and-conditions acceptance when invoked.
 */
package secret

import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel

class AcceptTermsCoroutine(
    private val model: TermsAndConditionsViewModel
) {
    suspend operator fun invoke() {
        model.acceptTermsAndConditions()
    }
}
