/*
 * Declares the contract for looking up replacement suggestions for a product code and for logging
 * whether a suggested replacement was added.
 */
package com.oblavan.common.usecase.suggestedreplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.suggestedreplacement.SuggestedReplacementResponse
import kotlinx.coroutines.flow.Flow

interface SuggestedReplacementUseCase {
    suspend fun getSuggestedReplacementProducts(cuv: String): Flow<Resource<SuggestedReplacementResponse>>

    fun insertSuggestedReplacementLog(
        cuvInicial: String,
        cuvSugerido: String,
        origenPedidoWeb: String,
        isAddOperation: Boolean
    )
}
