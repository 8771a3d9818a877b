/*
 * Pays a debt by packing the currency code, the amount to pay and the debt amount into a
 * DebtPaymentRequest and handing it to the debt payment repository, which returns the payment
 * response as a flow.
 */
package biz.eltara.consultoras.yiro.domain.usecase.paydebt

import biz.eltara.consultoras.yiro.data.repository.DebtPaymentRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.DebtPaymentRequest
import biz.eltara.consultoras.yiro.network.response.DebtPaymentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PayDebtUseCase @Inject constructor(
    private val debtPaymentRepository: DebtPaymentRepository
) {
    /**
     * The amounts stay strings and are neither parsed nor compared, so this step does not check
     * amountToPay against debtAmount.
     */
    fun pay(currencyCode: String,
            amountToPay: String,
            debtAmount: String
    ): Flow<Result<DebtPaymentResponse>> = debtPaymentRepository.makeDebtPayment(
        DebtPaymentRequest(
            currencyCode = currencyCode,
            amount = amountToPay,
            debt = debtAmount,
        )
    )

}
