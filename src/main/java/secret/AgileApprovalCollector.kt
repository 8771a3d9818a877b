package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgileAuthResponseData
import com.oblavan.payment.model.agile.AgileConfigurationResponseData
import com.oblavan.payment.model.agile.AgilePaymentApproveRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each access-token response into a payment approval request.
 */
class AgileApprovalCollector(
    private val viewModel: AgileFormViewModel,
    private val configuration: AgileConfigurationResponseData,
) : FlowCollector<AgileAuthResponseData> {

    override suspend fun emit(value: AgileAuthResponseData) {
        approvePayment(accessTokenResponse = value)
    }

    private suspend fun approvePayment(
        accessTokenResponse: AgileAuthResponseData,
    ) = with(viewModel) {
        // Statuses other than Success and Error are ignored.
        when (accessTokenResponse.status) {
            DataStatus.Success -> {
                // For example, "08/27" gives month "08" and year "27". With no slash, the whole
                // string becomes the month.
                val cardExpDate =
                    data.cardExpirationDate.split("/")
                // Missing configuration values become empty strings. The timestamp id is the
                // consultora code, a dash, then the current time as yyMMddHHmmss.
                val approveRequest = AgilePaymentApproveRequest(
                    agileAccessKey = configuration.data?.merchantKeyRecived.takeIf { it.isNullOrEmpty().not() }.orEmpty(),
                    cardNumber = data.cardNumber.replace(" ", ""), // remove spaces
                    cardCVV2 = data.cardCVV,
                    cardExpMonth = cardExpDate.firstOrNull().orEmpty(),
                    cardExpYear = CommonUtils.getOrNull(cardExpDate, 1).orEmpty(),
                    firstName = data.userName,
                    email = data.userEmail,
                    postalCode = data.postalCode,
                    consultoraCode = consultoraUtils.consultoraCode.orEmpty(),
                    cashBack = data.paymentMethod.feePercentage.toString(),
                    transCurrencyCode = "840", // USD
                    type = "1",
                    paidAmount = data.amountGross.toDoubleOrNull().getValueOrEmpty(),
                    transactionId = "",
                    transactionTimestampDate = "${consultoraUtils.consultoraCode}-${
                        CommonUtils.formatDateToString(
                            format = "yyMMddHHmmss"
                        )
                    }"
                )

                // Collecting here suspends emit until the approval flow completes, so the next
                // token response waits for it.
                agileFormUseCase.approveAgilePayment(
                    approveRequest,
                    accessTokenResponse.data?.accessToken.orEmpty(),
                    configuration.data?.siteIdRecived ?: ""
                ).collect(
                    AgilePaymentApproveCollector(this)
                )
            }

            // Clears loading before showing the error. No approval is attempted.
            DataStatus.Error -> {
                emitLoading(false)
                showErrorMessage()
            }

            else -> {}
        }
    }
}
