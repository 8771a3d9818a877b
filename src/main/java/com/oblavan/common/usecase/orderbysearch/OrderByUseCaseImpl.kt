/*
 * Implements the order-by use case by delegating to OrderByRepo and relaying its flow of results.
 */
package com.oblavan.common.usecase.orderbysearch

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepo
import com.oblavan.common.model.orderby.OrderByResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class OrderByUseCaseImpl @Inject constructor(private val orderByRepo: OrderByRepo) :
    OrderByUseCase {
    override suspend fun getOrderByList(): Flow<Resource<OrderByResponse>> {
        // The repository flow is collected only when the returned flow is collected, and each
        // resource passes through unchanged.
        return orderByRepo.getOrderByList().transform { resource ->
            emit(resource)
        }
    }


}
