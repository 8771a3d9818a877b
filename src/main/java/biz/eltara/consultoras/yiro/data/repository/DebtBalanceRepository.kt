/*
 * Fetches the debt balance for the user id held in UserRepository's state and exposes it as a cold
 * flow of Result states. Each collection emits Loading, then asks the data source for that user's
 * balance and emits it as Success.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.DebtBalanceDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.DebtBalanceResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class DebtBalanceRepository @Inject constructor(
    private val dataSource: DebtBalanceDataSource,
    private val userRepository: UserRepository
) {
    fun fetchDebtBalance(): Flow<Result<DebtBalanceResponse>> = flow<Result<DebtBalanceResponse>> {
        val userId = userRepository.getState().userId
        val debtBalance = dataSource.fetchDebtBalance(userId)
        emit(Result.Success(debtBalance))
    }.onStart {
        // Because catch sits after onStart, an exception from getState or the fetch becomes a
        // single Error, emitted after Loading, instead of reaching the collector.
        emit(Result.Loading)
    }.catch { e: Throwable ->
        emit(
            Result.Error(
                e.toYiroException()
            )
        )
    }
}
