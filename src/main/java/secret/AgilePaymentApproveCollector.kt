package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgilePaymentApproveResponse
import com.oblavan.payment.model.agile.AgilePaymentApproveResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects approval results. On success it saves the payment and then shows the information popup.
 * An error at either stage stops the loading state and shows an error message.
 */
class AgilePaymentApproveCollector(
    private val viewModel: AgileFormViewModel
) : FlowCollector<AgilePaymentApproveResponseData> {

    private suspend fun onApproveResponse(approveResponseData: AgilePaymentApproveResponseData) {
        when (approveResponseData.status) {
            DataStatus.Success -> {
                viewModel.agileFormUseCase.saveAgilePayment(
                    AgilePaymentSaveRequest(
                        approvalPayment = approveResponseData.data
                            ?: AgilePaymentApproveResponse(),
                        consultantCampaign = viewModel.consultoraUtils.campaign.getValueOrEmpty(),
                        consultantId = viewModel.consultoraUtils.consultoraID.getValueOrEmpty()
                            .toString(),
                        consultantCode = viewModel.consultoraUtils.userCode.orEmpty(),
                        consultantCurrency = viewModel.consultoraUtils.currencySymbol.orEmpty(),
                        consultantExpirationDate = viewModel.consultoraUtils.expirationDate.orEmpty(),
                        consultantEmail = viewModel.consultoraUtils.email.orEmpty(),
                        consultantFullName = viewModel.consultoraUtils.consultantName.orEmpty(),
                        consultantFirstName = viewModel.consultoraUtils.firstName.orEmpty(),
                        consultantLastName = viewModel.consultoraUtils.surname.orEmpty(),
                        payedAmount = viewModel.data.amountToPay.toDoubleOrNull()
                            .getValueOrEmpty(),
                        fee = viewModel.data.amountFee.toDoubleOrNull()
                            .getValueOrEmpty(),
                        totalAmount = viewModel.data.amountGross.toDoubleOrNull()
                            .getValueOrEmpty(),
                        feePercentage = viewModel.data.paymentMethod.feePercentage,
                        cardBrand = viewModel.getCardType(viewModel.data.cardNumber)
                    )
                ).collect {
                    when (it.status) {
                        DataStatus.Success -> {
                            viewModel.showInformationPopUp(it.data)
                        }

                        DataStatus.Error -> {
                            viewModel.emitLoading(isLoading = false)
                            viewModel.showErrorMessage()
                        }

                        // Loading from the save request leaves the UI unchanged.
                        DataStatus.Loading -> Unit
                    }
                }
            }

            DataStatus.Error -> {
                viewModel.emitLoading(isLoading = false)
                viewModel.showErrorMessage()
            }

            // Loading from the approval leaves the UI unchanged, so only Success or Error triggers
            // any action.
            DataStatus.Loading -> Unit
        }
    }

    /**
     * emit suspends until the whole save flow has been collected. The next approval value is
     * handled only after that.
     */
    override suspend fun emit(value: AgilePaymentApproveResponseData) {
        onApproveResponse(value)
    }
}
