/*
 * Declares the contract for fetching a list of orders. The caller supplies a PedidoGetRequestQuery
 * and receives a flow of Resource values wrapping a PedidoGetResponse.
 */
package com.oblavan.common.data.repository.remote.orderlist

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import kotlinx.coroutines.flow.Flow

interface OrderListRepo {
    suspend fun getOrderList(pedidoGetRequestQuery: PedidoGetRequestQuery)
            : Flow<Resource<PedidoGetResponse>>
}
