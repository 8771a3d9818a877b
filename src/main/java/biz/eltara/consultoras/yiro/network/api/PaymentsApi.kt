/*
 * Declares the debt and charge endpoints, all scoped by a userId path segment: debt balance,
 * pending charges, paged charge details, payment-link creation and cancellation, and debt payoff.
 * Each returns a raw Response for NetworkExecutor.fetch.
 */
package biz.eltara.consultoras.yiro.network.api

import biz.eltara.consultoras.yiro.network.request.ChargeRechargeRequest
import biz.eltara.consultoras.yiro.network.request.DebtPaymentRequest
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtDetailsResponse
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtResponse
import biz.eltara.consultoras.yiro.network.response.DebtBalanceResponse
import biz.eltara.consultoras.yiro.network.response.DebtPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApi {

    @GET("{userId}/debtbalance")
    suspend fun fetchDebtBalance(@Path("userId") userId: String): Response<DebtBalanceResponse>

    /**
     * A GET on {userId}/charge lists pending charges, while a POST on the same path creates a link
     * through fetchPayLink.
     */
    @GET("{userId}/charge")
    suspend fun fetchClientsPendingPayments(@Path("userId") userId: String): Response<ClientsPendingDebtResponse>

    /**
     * All five query values are Strings, so callers format dates, limits and page numbers
     * themselves.
     */
    @GET("{userId}/chargelist")
    suspend fun fetchClientsPendingPaymentsDetail(
        @Path("userId") userId: String,
        @Query("days") days: String,
        @Query("date") date: String,
        @Query("limit") limit: String,
        @Query("page") page: String,
        @Query("transactionCode") transactionCode: String
    ): Response<ClientsPendingDebtDetailsResponse>

    /**
     * Response<Unit> carries no body model, so on success fetch has no BaseResponse code to check.
     */
    @DELETE("{userId}/charges/{linkId}")
    suspend fun cancelClientPaymentLink(
        @Path("userId") userId: String,
        @Path("linkId") linkId: String,
    ): Response<Unit>

    @POST("{userId}/charge")
    suspend fun fetchPayLink(
        @Path("userId") userId: String,
        @Body chargeRechargeRequest: ChargeRechargeRequest,
    ): Response<ChargeRechargeResponse>

    /**
     * Payoff details travel in DebtPaymentRequest, and the server's reply is read as
     * DebtPaymentResponse.
     */
    @POST("{userId}/payoff")
    suspend fun makeDebtPayment(
        @Path("userId") userId: String,
        @Body request: DebtPaymentRequest,
    ): Response<DebtPaymentResponse>

}
