/*
 * Forwards a charge or recharge payment to ChargeRechargeRepository and returns the repository's
 * Flow of Result unchanged. No validation, conversion or error handling happens at this layer.
 */
package biz.eltara.consultoras.yiro.domain.usecase.chargerecharge

import biz.eltara.consultoras.yiro.data.repository.ChargeRechargeRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchChargeRechargeUseCase @Inject constructor(
    private val chargeRechargeRepository: ChargeRechargeRepository
) {

    /**
     * All six arguments pass through in the same order, so amount and currencyCode reach the
     * repository as raw strings.
     */
    suspend fun pay(
        name: String,
        phoneNumber: String,
        operationCode: OperationPaymentCode,
        providerCode: ProviderPaymentCode,
        currencyCode: String,
        amount: String
    ): Flow<Result<ChargeRechargeResponse>> = chargeRechargeRepository.fetchChargeRecharge(
        name,
        phoneNumber,
        operationCode,
        providerCode,
        currencyCode,
        amount
    )
}
