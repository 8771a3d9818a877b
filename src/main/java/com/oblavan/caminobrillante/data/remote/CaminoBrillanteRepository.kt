/*
 * Declares five suspending fetches that all take the same BrillanteRequestParams and each return a
 * Flow of Resource around its own response type, so callers collect a result stream instead of
 * receiving the value directly.
 */
package com.oblavan.caminobrillante.data.remote

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.models.BrillianteConfigurationResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselDataResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferesProductsResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.flow.Flow

interface CaminoBrillanteRepository {
    /**
     * Being both suspend and Flow-returning, a call may suspend while the flow is built, before
     * anything is collected.
     */
    suspend fun getCaminoBrillanteCorouselData(params: BrillanteRequestParams): Flow<Resource<CaminoBrillanteCorouselDataResponse>>
    suspend fun getCaminoBrillanteData(params: BrillanteRequestParams): Flow<Resource<CaminoBrillanteResponse>>
    /**
     * Shares its response type with getDemonstradoresProductsData, so callers can handle both
     * product lists alike.
     */
    suspend fun getCaminoSpecialOfferProductsData(params: BrillanteRequestParams): Flow<Resource<CaminoBrillanteSpecialOfferesProductsResponse>>
    suspend fun getConfigurationData(params: BrillanteRequestParams): Flow<Resource<BrillianteConfigurationResponse>>
    suspend fun getDemonstradoresProductsData(params: BrillanteRequestParams): Flow<Resource<CaminoBrillanteSpecialOfferesProductsResponse>>
}
