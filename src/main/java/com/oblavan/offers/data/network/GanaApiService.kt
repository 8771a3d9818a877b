/*
 * Declares the Retrofit endpoints for offers data: brand search, event configuration, available
 * themed campaign events and menu counts. Each method is a suspend call that returns a raw
 * Response, so non-2xx statuses arrive as values for GanaRemoteDataSource to check.
 */
package com.oblavan.offers.data.network

import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.common.model.gana.GanaEventsConfigData
import com.oblavan.offers.models.data.BrandData
import com.oblavan.offers.models.data.GanaEventsData
import com.oblavan.offers.models.data.MenuCountResponseListEntity
import com.oblavan.offers.models.data.SearchRequestEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// ================================== API Service Interface ==================================
interface GanaApiService {

    /**
     * enableAppCache defaults to true, so callers that omit it still send enableAppCache=true as a
     * query parameter.
     */
    @GET("api/v1.2/Producto/Buscador/Marca")
    suspend fun getBrandData(
        @Query("enableAppCache") enableCache: Boolean = true
    ): Response<BrandData>

    /**
     * Callers pass these positionally, so reordering parameters here would silently swap values of
     * the same type, such as regionCode and zoneCode.
     */
    @GET("api/v1.3/Ofertas/GanaMas/Configuracion")
    suspend fun getEventConfigData(
        @Query("campaniaID") campaignID: Int,
        @Query("consecutivoNueva") consecutiveNew: Int,
        @Query("codigoRegion") regionCode: String,
        @Query("codigoZona") zoneCode: String,
        @Query("zonaId") zonaID: Int,
        @Query("simbolo") symbol: String,
        @Query("codigoSeccion") sectionCode: String,
        @Query("omitirOrigenPedidoWeb") omitWebOrigin: Boolean,
        @Query("fechaFinCampania") campaignEndDate: String,
        @Query("enableAppCache") enableCache: Boolean = true
    ): Response<GanaEventsConfigData>

    @GET("api/v1.3/Ofertas/CampaniaTematica/Disponibles")
    suspend fun getGanaEventsData(
        @Query("campania") campaign: Int,
        @Query("enableAppCache") enableCache: Boolean = true
    ): Response<GanaEventsData>

    /**
     * Unlike the GET endpoints, the payload comes wrapped in ApiResponseModel, and the request
     * object is sent as the request body.
     */
    @POST("api/v1.3/Producto/Buscador/ListCount")
    suspend fun getMenuCount(@Body searchRequest: SearchRequestEntity): Response<ApiResponseModel<MenuCountResponseListEntity>>
}
