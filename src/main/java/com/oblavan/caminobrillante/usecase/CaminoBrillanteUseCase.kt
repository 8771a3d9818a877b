/*
 * Declares the data calls behind the Camino Brillante screens. Each function takes a
 * BrillanteRequestParams and returns a Flow of its own result type. Callers therefore collect the
 * results from a coroutine rather than receiving a single value.
 */
package com.oblavan.caminobrillante.usecase

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.models.BrilliantConfigurationResult
import com.oblavan.caminobrillante.models.CaminoBrillanteCorouselResult
import com.oblavan.caminobrillante.models.CaminoBrillanteResult
import com.oblavan.caminobrillante.models.CaminoBrillanteSpecialOfferProductResult
import kotlinx.coroutines.flow.Flow

interface CaminoBrillanteUseCase {
    suspend fun getConfigurationsData(params: BrillanteRequestParams): Flow<BrilliantConfigurationResult>
    /**
     * Demonstradores products use the same result type as the special offer products.
     */
    suspend fun getDemonstradoresProducts(params: BrillanteRequestParams): Flow<CaminoBrillanteSpecialOfferProductResult>
    suspend fun getCaminoBrillanteData(params: BrillanteRequestParams): Flow<CaminoBrillanteResult>
    suspend fun getCaminoBrillanteCorouselData(params: BrillanteRequestParams): Flow<CaminoBrillanteCorouselResult>
    suspend fun getCaminoSpecialOfferProductsData(params: BrillanteRequestParams): Flow<CaminoBrillanteSpecialOfferProductResult>
}
