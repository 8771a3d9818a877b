/*
 * Fetches Agile payment authorization through the view model's use case and passes the resulting
 * flow to an AgileApprovalCollector.
 */
package secret

import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgileConfigurationResponseData

class AgileAuthFetcher(private val viewModel: AgileFormViewModel, private val responseData: AgileConfigurationResponseData) {
    suspend fun fetch() {
        // Missing data or missing fields become empty strings, and collect suspends until the flow
        // completes.
        viewModel.agileFormUseCase.getAgilePaymentAuth(responseData.data?.clientIdRecived ?: "", responseData.data?.grantTypeRecived ?: "", responseData.data?.clientSecretRecived ?: "").collect(AgileApprovalCollector(viewModel, responseData))
    }

}
