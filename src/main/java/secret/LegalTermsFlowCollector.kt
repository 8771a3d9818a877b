package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the terms and conditions screen when the consultant has legal terms still to accept; an
 * empty or missing list leaves the home as it is.
 */
class LegalTermsFlowCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<LegalTermsResponse?> {
    override suspend fun emit(value: LegalTermsResponse?) {
        if (!value?.legalTerms?.legalTerms.isNullOrEmpty()) {
            viewModel.performAction(HomeIntent.NavigateToTermsAndConditionsScreen)
        }
    }
}
