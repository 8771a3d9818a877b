/*
 * Turns each approval result emitted by a flow into a follow-up save call. On a successful
 * approval it builds a save request from three sources: the approval payload, the consultant data
 * held in the view model, and the parsed form amounts. It then collects the save flow and shows
 * either an information pop-up or an error. A failed approval, like a failed save, turns the
 * loading indicator off and shows the error message, and other statuses are ignored. Because the
 * save flow is collected inside emit, the upstream flow stays suspended until that save flow
 * completes.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgilePaymentApproveResponse
import com.oblavan.payment.model.agile.AgilePaymentApproveResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest

import kotlinx.coroutines.flow.FlowCollector

class AgilePaymentApproveCollector(
    private val viewModel: AgileFormViewModel
) : FlowCollector<AgilePaymentApproveResponseData> {

    private suspend fun onApproveResponse(approveResponseData: AgilePaymentApproveResponseData) {
        when (approveResponseData.status) {
            DataStatus.Success -> {
                // A null approval payload is replaced by a default AgilePaymentApproveResponse so
                // the request can still be built. Each amount string has its commas stripped
                // before parsing, so "1,250.50" becomes 1250.5. Text that still fails to parse
                // yields null, which is passed through getValueOrEmpty.
                viewModel.agileFormUseCase.saveAgilePayment(
                    AgilePaymentSaveRequest(
                        data = approveResponseData.data
                            ?: AgilePaymentApproveResponse(),
                        campaniaID = viewModel.consultoraUtils.campaign.getValueOrEmpty(),
                        documentoIdentidad = viewModel.consultoraUtils.consultoraID.getValueOrEmpty()
                            .toString(),
                        codigoUsuario = viewModel.consultoraUtils.userCode.orEmpty(),
                        simbolo = viewModel.consultoraUtils.currencySymbol.orEmpty(),
                        fechaLimPago = viewModel.consultoraUtils.expirationDate.orEmpty(),
                        eMail = viewModel.consultoraUtils.email.orEmpty(),
                        nombre = viewModel.consultoraUtils.consultantName.orEmpty(),
                        primerNombre = viewModel.consultoraUtils.firstName.orEmpty(),
                        primerApellido = viewModel.consultoraUtils.surname.orEmpty(),
                        montoDeudaConGastos = viewModel.formData.amountToPay.replace(",", "")
                            .toDoubleOrNull()
                            .getValueOrEmpty(),
                        montoGastosAdministrativos = viewModel.formData.amountFee.replace(",", "")
                            .toDoubleOrNull()
                            .getValueOrEmpty(),
                        montoPago = viewModel.formData.amountGross.replace(",", "")
                            .toDoubleOrNull()
                            .getValueOrEmpty(),
                        porcentajeGastosAdministrativos = viewModel.formData.paymentMethod.feePercentage,
                        cardType = viewModel.getCardType(viewModel.formData.cardNumber)
                    )
                ).collect {
                    // Each save result is handled as it arrives, and statuses other than Success
                    // and Error cause no UI change.
                    when (it.status) {
                        DataStatus.Success -> {
                            viewModel.showInformationPopUp(it.data)
                        }

                        DataStatus.Error -> {
                            viewModel.emitLoading(isLoading = false)
                            viewModel.showErrorMessage()
                        }

                        else -> Unit
                    }
                }
            }

            DataStatus.Error -> {
                viewModel.emitLoading(isLoading = false)
                viewModel.showErrorMessage()
            }

            else -> Unit
        }
    }

    override suspend fun emit(value: AgilePaymentApproveResponseData) {
        onApproveResponse(value)
    }
}
