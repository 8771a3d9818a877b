/*
 * Requests a pay link for a user: the PaymentsApi call is wrapped in a lambda for
 * NetworkExecutor.fetch, and its result is returned as the response.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.PaymentsApi
import biz.eltara.consultoras.yiro.network.request.ChargeRechargeRequest
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse

import javax.inject.Inject

class ChargeRechargeDataSource @Inject constructor(
    private val api: PaymentsApi,
    private val networkExecutor: NetworkExecutor
) {

    /**
     * The user id and request body are passed to fetchPayLink unchanged and in this order.
     */
    suspend fun fetchChargeRecharge(userId: String, chargeRechargeRequest: ChargeRechargeRequest): ChargeRechargeResponse {
        return networkExecutor.fetch { api.fetchPayLink(userId, chargeRechargeRequest) }
    }

}
