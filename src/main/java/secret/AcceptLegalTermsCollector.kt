/*
 * Turns each accept-legal-terms result into view-model UI changes. The loader is hidden first on
 * every emission. Success opens the bottom sheet, and an error maps by its code to the no-internet
 * flag, the generic-error flag or navigation to the home screen.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResult
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel
import kotlinx.coroutines.flow.FlowCollector

class AcceptLegalTermsCollector(
    val `$viewModel`: TermsAndConditionsViewModel,
) : FlowCollector<AcceptLegalTermsResult> {
    public override suspend fun emit(value: AcceptLegalTermsResult) {
        `$viewModel`.showLoader.value = false
        val status: DataStatus = value.status
        if (status !== DataStatus.Success) {
            if (status === DataStatus.Error) {
                val errorCode: Int = value.errorResponseModel.errorCode
                // Tracing the codes: 1001 sets showNoInternet, 1002 sets showGenericError, and any
                // other code, such as 500, navigates home. A status that is neither Success nor
                // Error changes only the loader.
                if (errorCode != 1001) {
                    if (errorCode != 1002) {
                        `$viewModel`.performAction(TermsAndConditionsIntent.NavigateToHomeScreen)
                    } else {
                        `$viewModel`.showGenericError.value = true
                    }
                } else {
                    `$viewModel`.showNoInternet.value = true
                }
            }
        } else {
            `$viewModel`.performAction(TermsAndConditionsIntent.OpenBottomSheet)
        }
    }
}
