/*
 * Collects the view model's pending legal terms flow into a LegalTermsFlowCollector bound to that
 * view model, suspending until collection ends.
 */
package secret

import com.oblavan.home.viewmodels.HomeViewModel

suspend fun LegalTermsObserver(viewModel: HomeViewModel) {
    viewModel.homeUseCase.getPendingLegalTerms().collect(LegalTermsFlowCollector(viewModel))
}
