/*
 * Loads a user's debt balance by wrapping PaymentsApi.fetchDebtBalance in a lambda for
 * NetworkExecutor.fetch and returning its result.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.PaymentsApi
import biz.eltara.consultoras.yiro.network.response.DebtBalanceResponse

import javax.inject.Inject

class DebtBalanceDataSource @Inject constructor(
    private val api: PaymentsApi,
    private val networkExecutor: NetworkExecutor
) {

    suspend fun fetchDebtBalance(userId: String): DebtBalanceResponse {
        return networkExecutor.fetch { api.fetchDebtBalance(userId) }
    }

}
