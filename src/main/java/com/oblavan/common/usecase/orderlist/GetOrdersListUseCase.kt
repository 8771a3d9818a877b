/*
 * Declares the contract for fetching the order list: a query object goes in, and a flow of
 * resource-wrapped responses comes back.
 */
package com.oblavan.common.usecase.orderlist

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import kotlinx.coroutines.flow.Flow

interface GetOrdersListUseCase {
    suspend fun getOrdersList(pedidoGetRequestQuery: PedidoGetRequestQuery): Flow<Resource<PedidoGetResponse>>
}
