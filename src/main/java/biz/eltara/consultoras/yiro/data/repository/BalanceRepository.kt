/*
 * Exposes the card balance as a cold flow. It first emits Loading, then looks up the user's card
 * id and emits the fetched balance as Success.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BalanceResponse
import biz.eltara.consultoras.yiro.util.ERROR_CARD_BALANCE_FAILED
import biz.eltara.consultoras.yiro.util.YiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BalanceRepository @Inject constructor(
    private val balanceDataSource: CardsDataSource,
    private val userRepository: UserRepository
) {

    fun getBalance() : Flow<Result<BalanceResponse>> = flow {
        emit(Result.Loading)
        val cardId = userRepository.getCardId()
        val balance = balanceDataSource.getBalance(cardId)
        emit(Result.Success(balance))
    }.catch {
        emit(Result.Error(YiroException(ERROR_CARD_BALANCE_FAILED, cause = it)))
    }

}
