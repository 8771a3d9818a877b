/*
 * Singleton that calls CaminoBrillanteApiService on the injected dispatcher and turns each
 * Response into a Resource. A successful response becomes Resource.success with the body, which
 * may be null; any other response becomes Resource.Error carrying only the HTTP message. No
 * try/catch is used here, so network and parsing exceptions reach the caller unchanged.
 */
package com.oblavan.caminobrillante.data.network

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.models.BrillianteConfigurationResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselDataResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferesProductsResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class CaminoBrillanteRemoteDataSource @Inject constructor(
    val apiService: CaminoBrillanteApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Only the campaign and level are sent; all other fields of params are ignored by this call.
     */
    suspend fun getCaminoBrillanteCorouselData(
        params: BrillanteRequestParams
    ): Resource<CaminoBrillanteCorouselDataResponse> = withContext(ioCoroutineDispatcher) {
        val response = apiService.getBrillanteCorouselData(params.campaniaID, params.levelCB)
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // The error body is never read, so a server's detailed message is lost; only the
            // status reason phrase is kept.
            Resource.Error(response.message())
        }
    }

    suspend fun getCaminoBrillanteData(
        params: BrillanteRequestParams
    ): Resource<CaminoBrillanteResponse> = withContext(ioCoroutineDispatcher) {
        val response = apiService.getBrillanteData(
            params.campaniaID,
            params.regioncode?.toIntOrNull(),
            params.zonecode?.toIntOrNull(),
            params.consecutiveNew,
            params.levelCB,
            params.versAchievementsCB
        )
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.Error(response.message())
        }
    }

    /**
     * The same campaign and level pair as the carousel call, sent to the kits endpoint.
     */
    suspend fun getCaminoBrillanteSpecialOfferedProductsData(
        params: BrillanteRequestParams
    ): Resource<CaminoBrillanteSpecialOfferesProductsResponse> =
        withContext(ioCoroutineDispatcher) {
            val response =
                apiService.getBrillanteSpecialOfferedProductsData(params.campaniaID, params.levelCB)
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.Error(response.message())
            }
        }

    suspend fun getConfigurationsData(
        params: BrillanteRequestParams
    ): Resource<BrillianteConfigurationResponse> = withContext(ioCoroutineDispatcher) {
        // The request sends nothing from params, so every call fetches the same configuration.
        val response = apiService.getOrderFilterConfigurations()
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.Error(response.message())
        }
    }

    suspend fun getDemonstradoresProductsData(
        params: BrillanteRequestParams
    ): Resource<CaminoBrillanteSpecialOfferesProductsResponse> = withContext(ioCoroutineDispatcher) {
        // The chosen order and filter go along; null or empty ones are left out by the server.
        val response = apiService.getDemonstradoresProductsData(params.campaniaID, params.levelCB, params.orderBy, params.filterBy)
        // This branch is the same as in the other methods; only the request and the body type
        // differ.
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.Error(response.message())
        }
    }
}
