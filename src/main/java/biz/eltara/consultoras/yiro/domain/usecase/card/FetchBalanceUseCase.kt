/*
 * Exposes the card balance as an injectable use case by returning the balance repository's
 * Result<BalanceResponse> flow unchanged.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.BalanceRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BalanceResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchBalanceUseCase @Inject constructor(
    private val balanceRepository: BalanceRepository
) {
    fun fetch(): Flow<Result<BalanceResponse>> = balanceRepository.getBalance()
}
