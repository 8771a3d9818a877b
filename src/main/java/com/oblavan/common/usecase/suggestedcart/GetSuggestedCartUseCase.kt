/*
 * Declares the contract for fetching suggested cart products as a flow of Resource-wrapped
 * SuggestedCartResponse values.
 */
package com.oblavan.common.usecase.suggestedcart

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import kotlinx.coroutines.flow.Flow

interface GetSuggestedCartUseCase {
    suspend fun getSuggestedCartProducts(): Flow<Resource<SuggestedCartResponse>>
}
