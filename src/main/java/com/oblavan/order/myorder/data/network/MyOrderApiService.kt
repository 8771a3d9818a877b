/*
 * Retrofit contract for four GET endpoints about campaigns and order tracking. Each suspend method
 * maps its arguments to named query parameters and returns the raw Response, so the caller checks
 * the status and reads the body itself.
 */
package com.oblavan.order.myorder.data.network

import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.models.OrderEventResponse
import com.oblavan.order.myorder.models.OrderSheetResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MyOrderApiService {

    @GET("api/v1.2/Consultora/Informacion/Campania")
    suspend fun getCampaignData(
        @Query("campaniaActual") campaign: Int,
        @Query("cantidadAnterior") previousQuantity: Int,
        @Query("cantidadProxima") nextQuantity: Int,
    ): Response<CampaignDataResponse>

    @GET("api/v1.0/SeguimientoPedido/ByConsultora")
    suspend fun getConsultantOrderTrackingData(
        @Query("CampaniaID") campaignId: Int,
        @Query("mostrarPaqueteDocumentario") showDocumentaryPackage: Boolean,
    ): Response<ConsultantOrderTrackingResponse>

    /**
     * The campaign key here is spelled CampaniaId, while the call above uses CampaniaID; Retrofit
     * sends each name exactly as written.
     */
    @GET("api/v1.0/SeguimientoPedido/ByPedidoDetalle")
    suspend fun getOrderDetail(
        @Query("CampaniaId") campaignId: Int,
        @Query("EstadoPedido") requestedState: Int,
        @Query("PedidoId") orderId: Int,
    ): Response<OrderSheetResponse>

    /**
     * Unlike the other calls, the order id here is a String, sent together with the order number
     * and the multi-order flag.
     */
    @GET("api/v1.0/SeguimientoPedido/ByPedidoIdNroPedido")
    suspend fun getOrderTrackingByOrderId(
        @Query("PedidoId") orderId: String,
        @Query("NroPedido") orderNumber: String,
        @Query("Multipedido") multiOrder: Boolean,
    ): Response<OrderEventResponse>
}
