/*
 * Declares the Retrofit endpoints for online payment: configuration lookups, the Visa counter and
 * payment log, Agile Pay auth, save and approve, Belpay QR details, account movements and the
 * account statement email. Each suspend method returns the raw Response, so status checks are left
 * to PaymentRemoteDataSource. Most methods use a path relative to the base URL, but
 * getVisaNextCounter, getAgilePaymentAuth and approveAgilePayment take a full @Url on each call.
 */
package com.oblavan.payment.data.network

import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.payment.model.agile.AgileAuthResponse
import com.oblavan.payment.model.agile.AgileConfigurationResponse
import com.oblavan.payment.model.agile.AgilePaymentApproveRequest
import com.oblavan.payment.model.agile.AgilePaymentApproveResponse
import com.oblavan.payment.model.agile.AgilePaymentResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest
import com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveDoResponse
import com.oblavan.payment.model.belpay.BelpayConfigurationResponse
import com.oblavan.payment.model.belpay.BelpayQRSaveRequest
import com.oblavan.payment.model.belpay.BelpayQRSaveResponse
import com.oblavan.payment.model.history.AccountStatementEmailResponse
import com.oblavan.payment.model.history.PaymentHistoryDataResponse
import com.oblavan.payment.model.method.PaymentConfigurationResponse
import com.oblavan.payment.model.visa.VisaConfigurationResponse
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.model.visa.VisaOnlinePaymentResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method returns Response<T> rather than T, so a non-2xx status comes back as a value instead
 * of an exception. Network and conversion failures still throw out of the suspend call.
 */
interface PaymentApiService {
    @GET("api/v1.1/PagoEnLinea")
    suspend fun getPaymentConfiguration(
        @Query("campaniaId") campania: String?,
        @Query("fechaVencimiento") fechaVencimientoPago: String?,
        @Query("indicadorConsultoraDigital") indicadorConsultoraDigital: Int?
    ): Response<PaymentConfigurationResponse>

    @POST("api/PagoEnLinea/Visa/Configuracion")
    suspend fun getVisaConfiguration(): Response<VisaConfigurationResponse>

    @GET
    @Headers("isAuthorizable: false")
    suspend fun getVisaNextCounter(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Response<String>

    @POST("api/PagoEnLinea/Visa")
    suspend fun registerVisaPayment(
        @Body entity: VisaLogPaymentRequest?
    ): Response<ApiResponseModel<VisaOnlinePaymentResult>>

    @POST("api/PagoEnLinea/AgilePay")
    suspend fun saveAgilePaymentAuth(
        @Body request: AgilePaymentSaveRequest
    ): Response<AgilePaymentResponseData>

    /**
     * The request type is written with its full package because AgilePaymentApproveRequest from
     * the agile package is already imported for approveAgilePayment.
     */
    @POST("api/PagoEnLinea/PaymentAgilePay")
    suspend fun approveAgilePaymentDo(
        @Body request: com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
    ): Response<AgilePaymentApproveDoResponse>

    @POST("api/PagoEnLinea/RegistrarPagoEnLineaInfoPayments")
    suspend fun saveBelpayQRDetails(
        @Body request: BelpayQRSaveRequest
    ): Response<BelpayQRSaveResponse>

    @GET("api/v1.1/EstadoCuenta/Movimientos")
    suspend fun getPaymentHistory(): Response<PaymentHistoryDataResponse>

    @GET("api/v2.0/home/send-account-statement")
    suspend fun sendAccountStatementEmail(
        @Query("correo") email: String?
    ): Response<AccountStatementEmailResponse>

    @GET("api/PagoEnLinea/AgilePay/Configuracion")
    suspend fun getAgilePaymentConfiguration(): Response<AgileConfigurationResponse>

    @FormUrlEncoded
    @POST
    suspend fun getAgilePaymentAuth(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("client_secret") clientSecret: String
    ): Response<AgileAuthResponse>

    /**
     * The token and the site id both travel as headers. Authorization is sent exactly as passed,
     * so any scheme prefix must already be inside accessToken.
     */
    @POST
    suspend fun approveAgilePayment(
        @Url url: String,
        @Body request: AgilePaymentApproveRequest,
        @Header("Authorization") accessToken: String,
        @Header("SiteId") siteId: String
    ): Response<AgilePaymentApproveResponse>

    @GET("api/PagoEnLinea/BelPay/Configuracion")
    suspend fun getBelpayConfiguration(): Response<BelpayConfigurationResponse>
}
