/*
 * Exposes the debt balance by delegating straight to DebtBalanceRepository, adding no logic of its
 * own.
 */
package biz.eltara.consultoras.yiro.domain.usecase.dashboard

import biz.eltara.consultoras.yiro.data.repository.DebtBalanceRepository
import javax.inject.Inject

class FetchDebtUseCase @Inject constructor(
    private val repository: DebtBalanceRepository
) {

    fun fetch() = repository.fetchDebtBalance()

}
