/*
 * Lists a user's clients with pending payments, pages through the details of those debts, and
 * cancels a client payment link. All three go to PaymentsApi through NetworkExecutor.fetch.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.PaymentsApi
import biz.eltara.consultoras.yiro.network.request.ClientPendingPaymentDetailRequest
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtDetailsResponse
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtResponse

import javax.inject.Inject

class ClientsPendingDebtDataSource @Inject constructor(
    private val api: PaymentsApi,
    private val networkExecutor: NetworkExecutor
) {

    suspend fun fetchClientsPendingPayment(userId: String): ClientsPendingDebtResponse {
        return networkExecutor.fetch { api.fetchClientsPendingPayments(userId) }
    }

    suspend fun fetchClientsPendingPaymentDetails(clientPendingPaymentDetailRequest: ClientPendingPaymentDetailRequest): ClientsPendingDebtDetailsResponse {
        // Unpacks the request into userId, days, date, limit, page and transactionCode, passed by
        // position in that order.
        return networkExecutor.fetch { api.fetchClientsPendingPaymentsDetail(clientPendingPaymentDetailRequest.userId, clientPendingPaymentDetailRequest.days, clientPendingPaymentDetailRequest.date, clientPendingPaymentDetailRequest.limit, clientPendingPaymentDetailRequest.page, clientPendingPaymentDetailRequest.transactionCode) }
    }

    /**
     * Declares no return type, so fetch's result from cancelClientPaymentLink is discarded and
     * callers get no response body.
     */
    suspend fun fetchCancelClientCollect(userId: String, linkId: String) {
        networkExecutor.fetch { api.cancelClientPaymentLink(userId, linkId) }
    }

}
