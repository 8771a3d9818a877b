/*
 * Declares the use case that supplies the order-by list as a flow of Resource-wrapped responses.
 */
package com.oblavan.common.usecase.orderbysearch

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderby.OrderByResponse
import kotlinx.coroutines.flow.Flow

interface OrderByUseCase {
    suspend fun getOrderByList(): Flow<Resource<OrderByResponse>>
}
