/*
 * Implements the order list contract by asking the repository for its flow and passing every
 * emitted resource to the caller unchanged.
 */
package com.oblavan.common.usecase.orderlist

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.orderlist.OrderListRepo
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrdersListUseCaseImpl @Inject constructor(private val orderListRepo: OrderListRepo) :
    GetOrdersListUseCase {
    override suspend fun getOrdersList(pedidoGetRequestQuery: PedidoGetRequestQuery): Flow<Resource<PedidoGetResponse>> {
        // The repository is called as soon as getOrdersList runs, not when the returned flow is
        // collected; collecting the returned flow then collects this one.
        val orderListFlow = orderListRepo.getOrderList(pedidoGetRequestQuery)
        return flow {
            orderListFlow.collect {
                emit(it)
            }
        }
    }

}
