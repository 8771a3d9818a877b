/*
 * Fulfils OrderListRepo by deferring the data source's getOrdersList call inside a suspend lambda.
 * It hands that lambda and the Context to makeSafeApiCall and returns the resulting flow
 * unchanged.
 */
package com.oblavan.common.data.repository.remote.orderlist

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderListRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource
) : OrderListRepo {
    override suspend fun getOrderList(pedidoGetRequestQuery: PedidoGetRequestQuery): Flow<Resource<PedidoGetResponse>> {
        // The data source method is named getOrdersList, not getOrderList, so a rename on either
        // side must keep the two in step.
        val fetchOrderList =
            suspend { commonRemoteDataSource.getOrdersList(pedidoGetRequestQuery) }
        return makeSafeApiCall(
            context, fetchOrderList
        )
    }
}
