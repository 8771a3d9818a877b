/*
 * Wraps the pending-debt data source calls in cold flows that report progress to collectors. Each
 * function reads the current user id from UserRepository when collected, calls the data source
 * with it, and emits Loading, then Success, or Error when a step throws, the Throwable converted
 * by toYiroException. Nothing is cached, so each collection repeats the call.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.ClientsPendingDebtDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.ClientPendingPaymentDetailRequest
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtDetailsResponse
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ClientsPendingDebtRepository @Inject constructor(
    private val dataSource: ClientsPendingDebtDataSource,
    private val userRepository: UserRepository
) {

    /**
     * Emits Success(Unit) only once the data source call returns without throwing; nothing it
     * returns is passed on.
     */
    fun fetchCancelClientCollect(linkId: String): Flow<Result<Unit>> = flow<Result<Unit>> {
        val userId = userRepository.getState().userId
        dataSource.fetchCancelClientCollect(userId = userId, linkId = linkId)
        emit(Result.Success(Unit))
    }.onStart {
        // Runs before the flow body, so Loading is the first emission; the catch after onStart
        // also covers failures thrown here.
        emit(Result.Loading)
    }.catch { e: Throwable ->
        emit(Result.Error(exception = e.toYiroException()))
    }


    fun fetchClientsPendingDebt(): Flow<Result<ClientsPendingDebtResponse>> = flow<Result<ClientsPendingDebtResponse>> {
        val userId = userRepository.getState().userId
        val response = dataSource.fetchClientsPendingPayment(userId)
        emit(Result.Success(response))
    }.onStart {
        emit(Result.Loading)
    }.catch { e: Throwable ->
        emit(Result.Error(exception = e.toYiroException()))
    }



    fun fetchClientsPendingDebtDetails(days: String,
                                       date: String,
                                       limit: String,
                                       page: String,
                                       transactionCode: String
): Flow<Result<ClientsPendingDebtDetailsResponse>> = flow<Result<ClientsPendingDebtDetailsResponse>> {
    val userId = userRepository.getState().userId
    // The six strings are passed by position, so their order must match the request constructor; a
    // swap still compiles, since all are String.
    val request = ClientPendingPaymentDetailRequest(
        userId,
        days,
        date,
        limit,
        page,
        transactionCode
    )
    val response = dataSource.fetchClientsPendingPaymentDetails(request)
    emit(Result.Success(response))
}.onStart {
    emit(Result.Loading)
}.catch { e: Throwable ->
    emit(Result.Error(exception = e.toYiroException()))
}



}
