/*
 * Declares the Retrofit endpoints that the order features use. Every method is a suspend function
 * returning Response<T>, so a non-2xx status comes back as an unsuccessful Response instead of
 * throwing. OrderRemoteDataSource checks isSuccessful on that Response and maps any failure.
 * Retrofit leaves a nullable @Query argument out of the URL when it is null, so nullable
 * parameters here mean optional query keys.
 */
package com.oblavan.order.data.network

import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.order.digitalcatalog.model.ApprovePendingOrderRequest
import com.oblavan.order.digitalcatalog.model.PendingOrderResponse
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderRequest
import com.oblavan.order.models.OffersDetailResponse
import com.oblavan.order.models.PedidoConfiguracionResponse
import com.oblavan.order.models.RelatedOffersRequest
import com.oblavan.order.models.UpsellingConfigurationResponse
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponseData
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import com.oblavan.order.models.loyaltyprogram.GiftProductResponse
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingRequestBody
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingResponse
import com.oblavan.order.models.ppastatus.PPAStatusResponse
import com.oblavan.order.models.stockout.request.FADStockOutLogRequestBody
import com.oblavan.order.models.stockout.response.FADStockOutLogResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface OrderApiService {

    /**
     * enableCache defaults to false, and Retrofit still sends it as enableAppCache=false unless a
     * caller passes true. OrderRemoteDataSource never passes it, so its calls always send false.
     */
    @GET("api/v1.1/Pedido/Configuracion")
    suspend fun getPedidoConfiguracionData(
        @Query("inModel.campaniaId") campaignId: Int,
        @Query("inModel.codigoRegion") regionCode: String,
        @Query("inModel.codigoZona") zoneCode: String,
        @Query("enableAppCache") enableCache: Boolean = false
    ): Response<PedidoConfiguracionResponse>


    /**
     * All four queries are nullable. For example, with programCode null the request carries only
     * the other three inModel parameters.
     */
    @GET("api/v1.1/Pedido/Regalo/Producto")
    suspend fun getLoyaltyProgramData(
        @Query("inModel.campaniaID") campaignId: Int?,
        @Query("inModel.nroCampanias") campaigns: Int?,
        @Query("inModel.codigoPrograma") programCode: String?,
        @Query("inModel.consecutivoNueva") newConsultant: Int?,
    ): Response<GiftProductResponse>


    @GET("api/v1.1/Producto/Mensaje")
    suspend fun getMessagesByCuv(
        @Query("campania") campaign: String,
        @Query("cuv") cuv: String
    ): Response<ApiResponseModel<String>>


    @GET("api/v1.3/Ofertas/OfertaFinal/Barra")
    suspend fun getUpsellingConfigurationData(
        @Query("inModel.campaniaId") campaignId: Int?,
        @Query("inModel.simbolo") symbol: String?,
        @Query("inModel.pedidoId") orderId: String?
    ): Response<UpsellingConfigurationResponse>


    /**
     * Unlike the other paths, this one starts with "/", so Retrofit resolves it from the host root
     * and drops any path segments the base URL has after the host.
     */
    @GET("/api/PagoAlContado/Resumen")
    suspend fun getCashPayment(): Response<CashPaymentResponseData>


    /**
     * Response<Unit> means no body is read. Callers learn only whether the status was successful.
     */
    @POST("api/v1.3/Pedido/RechazoMultiple")
    suspend fun rejectPendingOrders(@Body request: RejectPendingOrderRequest): Response<Unit>


    /**
     * Shares its path with approvePendingOrders below. Only the HTTP method, GET here and POST
     * there, separates reading pending orders from approving them.
     */
    @GET("api/v1.2/Pedido/Pendiente")
    suspend fun getPendingOrders(@Query("campaniaID") campaign: Int?): Response<PendingOrderResponse>


    @POST("api/v1.2/Pedido/Pendiente")
    suspend fun approvePendingOrders(@Body request: ApprovePendingOrderRequest): Response<Unit>


    /**
     * Both queries are nullable, and either one is omitted from the URL when null.
     */
    @GET("api/v1.2/Pedido/GetPopupPrimerPedidoAprobado")
    suspend fun getReservationData(
        @Query("CodigoZona") zoneCode: String?,
        @Query("PaisID") contryId: Int?
    ): Response<ReservationData>

    @PUT("api/v1.2/Pedido/MultiBilling/InvoiceDateOption")
    suspend fun changeMultiBillingDate(@Body request: ChangeMultiBillingRequestBody): Response<ChangeMultiBillingResponse>



    @POST("api/v2.0/order/logFAD")
    suspend fun insertFADStockOutLog(@Body requestBody: FADStockOutLogRequestBody): Response<FADStockOutLogResponse>


    @GET("Api/v1.2/Pedido/EstadoPPA")
    suspend fun getPPAStatus(@Query("PaisID") countryId: Int): Response<PPAStatusResponse>


    /**
     * The response type wraps the amount. OrderRemoteDataSource unwraps its data field before
     * returning it.
     */
    @GET("api/v2.0/order/cashpayment/calculator")
    suspend fun calculateCashPayment(@Query("campaign") campaign: String): Response<CashPaymentAmountResponseData>


    @POST("api/v1.2/Pedido/OfertasRelacionadas")
    suspend fun getRelatedOffers(@Body relatedOffersRequest: RelatedOffersRequest): Response<OffersDetailResponse>
}
