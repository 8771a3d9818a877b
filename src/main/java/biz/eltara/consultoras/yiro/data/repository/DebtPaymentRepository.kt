/*
 * Submits a debt payment for the current user and reports its progress as a cold flow of Result
 * states. Collecting it emits Loading, then reads the user id from UserRepository state and passes
 * it with the request to the data source's payDebt. The response is emitted as Success, and any
 * upstream failure becomes Error through toYiroException.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.DebtPaymentDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.DebtPaymentRequest
import biz.eltara.consultoras.yiro.network.response.DebtPaymentResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class DebtPaymentRepository @Inject constructor(
    private val dataSource: DebtPaymentDataSource,
    private val userRepository: UserRepository
) {
    /**
     * The flow is cold, so every collection calls payDebt again, and collecting it twice sends the
     * payment twice.
     */
    fun makeDebtPayment(request: DebtPaymentRequest): Flow<Result<DebtPaymentResponse>> = flow<Result<DebtPaymentResponse>> {
        val userId = userRepository.getState().userId
        val paymentResponse = dataSource.payDebt(userId, request)
        emit(Result.Success(paymentResponse))
    }.onStart {
        emit(Result.Loading)
    }.catch { e ->
        emit(
            Result.Error(
                e.toYiroException()
            )
        )
    }
}
