/*
 * Sends a charge or recharge payment for the current user and reports progress as a Result flow.
 * Collecting it emits Loading, then builds a ChargeRechargeRequest and passes it with the user id
 * from UserRepository to ChargeRechargeDataSource. It emits the response as Success, or an
 * upstream exception as Error via toYiroException.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.ChargeRechargeDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.network.request.ChargeRechargeRequest
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ChargeRechargeRepository @Inject constructor(
    private val dataSource: ChargeRechargeDataSource,
    private val userRepository: UserRepository
) {
    suspend fun fetchChargeRecharge(
        name: String,
        phoneNumber: String,
        operationCode: OperationPaymentCode,
        providerCode: ProviderPaymentCode,
        currencyCode: String,
        amount: String
    ): Flow<Result<ChargeRechargeResponse>> = flow<Result<ChargeRechargeResponse>> {
        val userId = userRepository.getState().userId
        // The operation and provider enums are sent as their value fields, not as enum objects.
        val request = ChargeRechargeRequest(name, phoneNumber, operationCode.value, providerCode.value, currencyCode, amount)
        val response = dataSource.fetchChargeRecharge(userId, request)
        emit(Result.Success(response))
    }.onStart {
        emit(Result.Loading)
    }.catch { throwable ->
        emit(Result.Error(throwable.toYiroException()))
    }
}
