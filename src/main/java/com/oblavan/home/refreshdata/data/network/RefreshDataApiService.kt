/*
 * Declares three suspending Retrofit GET calls whose relative paths are resolved against the
 * Retrofit instance that creates the service. Each returns the raw Retrofit Response, so callers
 * check isSuccessful and read the body themselves.
 */
package com.oblavan.home.refreshdata.data.network

import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import com.oblavan.common.model.search.PersonalisationResponse
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

// Endpoints for refreshing user data, multi-billing dates and search personalisation.
interface RefreshDataApiService {
    @GET("api/Account/RefreshData")
    suspend fun getUserData(@Query("appVersion") appVersion: String): Response<RefreshDataResponse>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. Here
     * billingStartDate is the only one that must be supplied.
     */
    @GET("api/v1.2/Pedido/MultiBilling/Dates")
    suspend fun getMultiBillingDates(
        @Query("campania") campaign: Int?,
        @Query("nivelCaminoBrillante") levelCaminoBrillante: Int?,
        @Query("codigoSegmentoRolling") codeSegmentRolling: String?,
        @Query("fechaFinFacturacion") billingEndDate: String?,
        @Query("fechaInicioFacturacion") billingStartDate: String,
        @Query("appVersion") appVersion: Int?
    ): Response<MultiBillingDatesResponse>

    @GET("api/v1.1/Producto/Buscador/Personalizacion")
    suspend fun getSearchPersonalisationData(
        @Query("campaniaID") campaignID: Int
    ): Response<PersonalisationResponse>
}
