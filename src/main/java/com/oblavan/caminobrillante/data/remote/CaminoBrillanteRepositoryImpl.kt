/*
 * Implements the repository by passing each request's params to the matching
 * CaminoBrillanteRemoteDataSource method inside makeSafeApiCall. makeSafeApiCall also gets the
 * injected Context and yields the Flow of Resource that the interface promises. No caching,
 * mapping or state is kept between calls, so the calls can come in any order. Each override is a
 * one-line delegation, and the overrides differ only in which data-source method they invoke.
 */
package com.oblavan.caminobrillante.data.remote

import android.content.Context
import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource
import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.models.BrillianteConfigurationResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselDataResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteResponse
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferesProductsResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CaminoBrillanteRepositoryImpl @Inject constructor(
    private val context: Context,
    val caminoBrillanteRemoteDataSource: CaminoBrillanteRemoteDataSource,
) : CaminoBrillanteRepository {

    override suspend fun getCaminoBrillanteCorouselData(
        params: BrillanteRequestParams
    ): Flow<Resource<CaminoBrillanteCorouselDataResponse>> {
        // The data-source request goes in as a lambda rather than being called here, so
        // makeSafeApiCall decides when it runs and how its outcome is wrapped.
        return makeSafeApiCall(context) {
            caminoBrillanteRemoteDataSource.getCaminoBrillanteCorouselData(params)
        }
    }

    override suspend fun getCaminoBrillanteData(
        params: BrillanteRequestParams
    ): Flow<Resource<CaminoBrillanteResponse>> {
        return makeSafeApiCall(context) {
            caminoBrillanteRemoteDataSource.getCaminoBrillanteData(params)
        }
    }

    override suspend fun getCaminoSpecialOfferProductsData(
        params: BrillanteRequestParams
    ): Flow<Resource<CaminoBrillanteSpecialOfferesProductsResponse>> {
        return makeSafeApiCall(context) {
            // The names differ here: the interface says SpecialOffer while the data source says
            // SpecialOffered, and this line is the only link between them.
            caminoBrillanteRemoteDataSource.getCaminoBrillanteSpecialOfferedProductsData(params)
        }
    }

    override suspend fun getConfigurationData(
        params: BrillanteRequestParams
    ): Flow<Resource<BrillianteConfigurationResponse>> {
        return makeSafeApiCall(context) {
            // The singular getConfigurationData is backed by the plural getConfigurationsData on
            // the data source.
            caminoBrillanteRemoteDataSource.getConfigurationsData(params)
        }
    }

    override suspend fun getDemonstradoresProductsData(params: BrillanteRequestParams): Flow<Resource<CaminoBrillanteSpecialOfferesProductsResponse>> {
        return makeSafeApiCall(context) {
            // Yields the same response type as the special-offer call but goes through a separate
            // data-source method.
            caminoBrillanteRemoteDataSource.getDemonstradoresProductsData(params)
        }
    }

}
