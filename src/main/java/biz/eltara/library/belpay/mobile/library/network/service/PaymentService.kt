/*
 * Retrofit interface for the payment backend: provider lookup, key retrieval, card and cash
 * payments, payment sessions, status queries and transitions. Each method suspends and returns the
 * raw Response, leaving status checks and body parsing to the caller.
 */
package biz.eltara.library.belpay.mobile.library.network.service

import biz.eltara.library.belpay.mobile.library.network.dto.request.PaymentRequest
import biz.eltara.library.belpay.mobile.library.network.dto.request.TransitionRequest
import biz.eltara.library.belpay.mobile.library.network.dto.response.GetPaymentResponse
import biz.eltara.library.belpay.mobile.library.network.dto.response.KeyResponse
import biz.eltara.library.belpay.mobile.library.network.dto.response.PaymentResponse
import biz.eltara.library.belpay.mobile.library.network.dto.response.ProviderResponse
import biz.eltara.library.belpay.mobile.library.network.dto.response.TransitionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * Card and cash flows read providers from separate endpoints but share the ProviderResponse
     * shape.
     */
    @GET("payments/providers")
    suspend fun getProvider(): Response<ProviderResponse>

    @GET("payments/cash/providers")
    suspend fun getProviderCash(): Response<ProviderResponse>

    /**
     * Cybersource.tokenize calls this through the payment repository to get the key it passes to
     * tokenization.
     */
    @GET("payments/keys")
    suspend fun getKeyId(): Response<KeyResponse>

    /**
     * The same PaymentRequest type serves card, cash and session posts; only the path differs.
     */
    @POST("payments")
    suspend fun payCard(@Body request: PaymentRequest): Response<PaymentResponse>

    @POST("payments/cash")
    suspend fun payCash(@Body paymentRequest: PaymentRequest): Response<PaymentResponse>

    @POST("payments/session")
    suspend fun paymentSession(@Body paymentRequest: PaymentRequest): Response<PaymentResponse>

    /**
     * A cash payment is looked up by a code query parameter, while getPay puts the id in the path.
     */
    @GET("payments/cash")
    suspend fun getPayCash(@Query("code") code: String): Response<PaymentResponse>

    @GET("payments/{id}")
    suspend fun getPay(@Path("id") id: String): Response<GetPaymentResponse>

    @POST("payments/transitions")
    suspend fun makeTransition(@Body request: TransitionRequest): Response<TransitionResponse>

}
