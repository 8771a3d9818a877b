/*
 * Builds a payment approval request from the view model's form data and consultant details, sends
 * it through agileFormUseCase.approveAgilePaymentDO, and collects the resulting flow with
 * AgileApprovalCollector2. A card expiry that is not in two parts ends the call early with an
 * error.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
import com.oblavan.payment.type.utils.DateUtils

suspend fun AgileFormViewModel.agilePaymentApprovalCoroutine() {
    // The expiry must split into exactly two parts on "/". A value with no slash gives one part
    // and one with two slashes gives three, so both are rejected below.
    val cardExpirationDateArray = formData.cardExpirationDate.split("/")

    if (cardExpirationDateArray.size != 2) {
        // Loading is turned off before the error is shown, so the screen is not left busy after
        // the early return.
        emitLoading(false)
        showErrorMessage()
        return
    }

    // Commas are stripped from the amount before parsing, so "1,250.50" becomes 1250.5, and that
    // value fills three amount fields. The consultant expiration date is read as dd/MM/yyyy and
    // then reformatted by CommonUtils.
    agileFormUseCase.approveAgilePaymentDO(
        AgilePaymentApproveRequest(
            formData.amountToPay.replace(",", "").toDoubleOrNull().getValueOrEmpty(),
            consultoraUtils.campaign,
            consultoraUtils.consultoraCode,
            formData.cardCVV,
            consultoraUtils.consultoraID.getValueOrEmpty().toString(),
            formData.userEmail,
            cardExpirationDateArray.firstOrNull() ?: "",
            cardExpirationDateArray.getOrNull(1) ?: "",
            formData.amountToPay.replace(",", "").toDoubleOrNull().getValueOrEmpty(),
            0,
            formData.amountToPay.replace(",", "").toDoubleOrNull().getValueOrEmpty(),
            formData.userName,
            formData.cardNumber,
            consultoraUtils.consultoraCode.getValueOrEmpty(),
            getCardType(formData.cardNumber),
            0,
            consultoraUtils.surname,
            consultoraUtils.firstName,
            consultoraUtils.currencySymbol ?: "",
            formData.userName,
            CommonUtils.formatDateToString(
                DateUtils.parseDate(
                    consultoraUtils.expirationDate,
                    "dd/MM/yyyy"
                )
            )
        )
    )
        .collect(
            AgileApprovalCollector2(
                this@agilePaymentApprovalCoroutine,
                0
            )
        )
}
