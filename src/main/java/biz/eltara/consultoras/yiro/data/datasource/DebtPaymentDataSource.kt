/*
 * Sends a user's debt payment through the payments API and returns the typed response.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.PaymentsApi
import biz.eltara.consultoras.yiro.network.request.DebtPaymentRequest
import biz.eltara.consultoras.yiro.network.response.DebtPaymentResponse
import javax.inject.Inject

class DebtPaymentDataSource @Inject constructor(
    private val api: PaymentsApi,
    private val networkExecutor: NetworkExecutor
) {

    suspend fun payDebt(userID: String, request: DebtPaymentRequest): DebtPaymentResponse {
        // makeDebtPayment is not called here directly: it is wrapped in a lambda and passed to
        // fetch, and whatever fetch returns is returned unchanged.
        return networkExecutor.fetch { api.makeDebtPayment(userID, request) }
    }

}
