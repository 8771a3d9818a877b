/*
 * Turns an access-token result into a card payment approval. On success it builds an
 * AgilePaymentApproveRequest from the view model's form data and the merchant configuration, then
 * sends it with the token and site id through the view model's use case, and
 * AgilePaymentApproveCollector handles the reply. On error it stops loading and shows an error
 * message. As a FlowCollector, it runs once for each emitted auth result.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgileAuthResponseData
import com.oblavan.payment.model.agile.AgileConfigurationResponseData
import com.oblavan.payment.model.agile.AgilePaymentApproveRequest
import kotlinx.coroutines.flow.FlowCollector

class AgileApprovalCollector(
    private val viewModel: AgileFormViewModel,
    private val configuration: AgileConfigurationResponseData,
) : FlowCollector<AgileAuthResponseData> {

    override suspend fun emit(value: AgileAuthResponseData) {
        approvePayment(accessTokenResponse = value)
    }

    /**
     * Runs inside with(viewModel), so formData, consultoraUtils, agileFormUseCase, emitLoading and
     * showErrorMessage all resolve against the view model.
     */
    private suspend fun approvePayment(
        accessTokenResponse: AgileAuthResponseData,
    ) = with(viewModel) {
        // Only Success and Error act; any other status returns without touching loading or the
        // form.
        when (accessTokenResponse.status) {
            DataStatus.Success -> {
                // An expiry of "04/27" splits to ["04", "27"], giving month "04" and year "27".
                // "0427" has no slash, so the month gets the whole string and the year is empty.
                val cardExpDate =
                    formData.cardExpirationDate.split("/")
                // A null or empty merchant key becomes "". A card number of "4111 1111" is sent as
                // "41111111". The invoice is the consultora code, a dash, then the current time in
                // the yyMMddHHmmss pattern.
                val approveRequest = AgilePaymentApproveRequest(
                    merchantKey = configuration.data?.merchantKeyRecived.takeIf { it.isNullOrEmpty().not() }.orEmpty(),
                    accountNumber = formData.cardNumber.replace(" ", ""), // remove spaces
                    cvv = formData.cardCVV,
                    expirationMonth = cardExpDate.firstOrNull().orEmpty(),
                    expirationYear = cardExpDate.getOrNull(1).orEmpty(),
                    customerName = formData.userName,
                    customerEmail = formData.userEmail,
                    zipCode = formData.postalCode,
                    customerId = consultoraUtils.consultoraCode.orEmpty(),
                    tax = formData.paymentMethod.feePercentage.toString(),
                    currency = "840", // USD
                    accountType = "1",
                    amount = formData.amountGross.toDoubleOrNull().getValueOrEmpty(),
                    transactionDetail = "",
                    invoice = "${consultoraUtils.consultoraCode}-${
                        CommonUtils.formatDateToString(
                            pattern = "yyMMddHHmmss"
                        )
                    }"
                )

                // A missing token or site id is sent as an empty string. The collect call suspends
                // until the approve flow finishes, and the collector gets the view model itself.
                agileFormUseCase.approveAgilePayment(
                    approveRequest,
                    accessTokenResponse.data?.accessToken.orEmpty(),
                    configuration.data?.siteIdRecived ?: ""
                ).collect(
                    AgilePaymentApproveCollector(this)
                )
            }

            // Clearing the loading flag before the message keeps a spinner from staying up after a
            // failed token request.
            DataStatus.Error -> {
                emitLoading(false)
                showErrorMessage()
            }

            else -> {}
        }
    }
}
