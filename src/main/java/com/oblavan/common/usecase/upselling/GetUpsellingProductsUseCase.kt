/*
 * Declares a suspend call that, given an order id, returns a flow of Resource-wrapped upselling
 * offer configuration.
 */
package com.oblavan.common.usecase.upselling

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import kotlinx.coroutines.flow.Flow

interface GetUpsellingProductsUseCase {
    suspend fun getUpsellingProduct(
        pedidoId: Int
    ): Flow<Resource<OfferConfigurationResponse>>

}
