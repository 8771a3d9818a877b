/*
 * Declares the contract for reserving the current order, delivered as a Flow of Resource-wrapped
 * responses.
 */
package com.oblavan.common.usecase.reserve

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.pedidoreserve.PedidoReserveResponse

import kotlinx.coroutines.flow.Flow

interface ReserveOrderUseCase {
    suspend fun reserveOrder(): Flow<Resource<PedidoReserveResponse>>
}
