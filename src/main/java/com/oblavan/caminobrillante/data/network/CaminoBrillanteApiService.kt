/*
 * Retrofit interface for the Camino Brillante endpoints; every query key sits under "inModel.".
 * Each call is a suspend function that returns the raw Retrofit Response, so callers check
 * isSuccessful and read the body themselves.
 */
package com.oblavan.caminobrillante.data.network

import com.oblavan.caminobrillante.models.BrillianteConfigurationResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselDataResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferesProductsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CaminoBrillanteApiService {
    /**
     * All six query values are nullable, and Retrofit drops any query whose value is null.
     */
    @GET("api/v1.3/Consultora/CaminoBrillante")
    suspend fun getBrillanteData(
        @Query("inModel.campaniaID") campaniaID: Int?,
        @Query("inModel.codigoRegion") regioncode: Int?,
        @Query("inModel.codigoZona") zonecode: Int?,
        @Query("inModel.consecutivoNueva") consecutiveNew: Int?,
        @Query("inModel.nivelCB") levelCB: Int?,
        @Query("inModel.versLogrosCB") versAchievementsCB: Int?
    ): Response<CaminoBrillanteResponse?>

    /**
     * This group uses keys starting with a capital letter ("CampaniaID", "NivelID"), while the
     * endpoint above uses lowercase keys.
     */
    @GET("api/v1.0/CaminoBrillante/Carrusel")
    suspend fun getBrillanteCorouselData(
        @Query("inModel.CampaniaID") campaniaID: Int?,
        @Query("inModel.NivelID") levelCB: Int?
    ): Response<CaminoBrillanteCorouselDataResponse?>

    @GET("api/v1.1/Pedido/CaminoBrillante/Kits")
    suspend fun getBrillanteSpecialOfferedProductsData(
        @Query("inModel.CampaniaID") campaniaID: Int?,
        @Query("inModel.NivelID") levelCB: Int?
    ): Response<CaminoBrillanteSpecialOfferesProductsResponse?>

    /**
     * Unlike the other calls, this body type is non-nullable.
     */
    @GET("api/v1.1/Pedido/CaminoBrillante/Demostradores")
    suspend fun getDemonstradoresProductsData(
        @Query("inModel.CampaniaID") campaniaID: Int?,
        @Query("inModel.NivelID") levelCB: Int?,
        @Query("inModel.Orden") orden: String? = null,
        @Query("inModel.Filtro") filtro: String? = null,
    ): Response<CaminoBrillanteSpecialOfferesProductsResponse>

    /**
     * The configuration endpoint takes no query parameters.
     */
    @GET("api/v1.0/CaminoBrillante/Configuracion")
    suspend fun getOrderFilterConfigurations(
    ): Response<BrillianteConfigurationResponse?>
}
