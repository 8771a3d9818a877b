/*
 * Declares two Retrofit GET endpoints for catalog data. Retrofit builds the implementation at
 * runtime from these annotations. Each suspend call returns the raw Response, so callers must
 * check the status and the body themselves.
 */
package com.oblavan.category.data.network

import com.oblavan.category.models.CatalogIndicatorResponse
import com.oblavan.category.models.CatalogMagazineResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CatalogApiService {

    /**
     * Every parameter is nullable, and Retrofit leaves a query parameter out of the URL when its
     * value is null instead of sending an empty value.
     */
    @GET("api/v1.1/MisCatalogosRevistas/GetIndicadoresCatalogo")
    suspend fun getCatalogIndicators(
        @Query("model.campania") campaign: Int?,
        @Query("model.codigoUsuario") userCode: String?,
        @Query("model.numeroDocumento") documentNumber: String?,
        @Query("model.esCompartido") isShared: Boolean?
    ): Response<CatalogIndicatorResponse>


    @GET("api/v1.1/MisCatalogosRevistas/GetByCampanias")
    suspend fun getCatalogMagazines(
        @Query("campaniaActual") currentCampaign: Int?,
        @Query("codigoZona") zoneCode: String?,
        @Query("topAnterior") topPrevious: Int?,
        @Query("topSiguiente") topNext: Int?,
        @Query("nroCampanias") campaigns: Int?,
        @Query("mostrarCampaniaActual") showCurrentCampaign: Boolean?,
        @Query("esBrillante") brilliant: Boolean?,
        @Query("documentoIdentidad") documentIdentity: String?
    ): Response<CatalogMagazineResponse>

}
