/*
 * Declares a parameterless fetch of the order-by list, returned as a flow of Resource-wrapped
 * OrderByResponse.
 */
package com.oblavan.common.data.repository.remote.orderbysearch

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderby.OrderByResponse
import kotlinx.coroutines.flow.Flow

interface OrderByRepo {
    suspend fun getOrderByList(): Flow<Resource<OrderByResponse>>
}
