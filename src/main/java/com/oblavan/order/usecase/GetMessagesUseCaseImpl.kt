/*
 * Implements the message lookup by passing campaign and cuv to the remote order repository and
 * returning its flow unchanged.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMessagesUseCaseImpl @Inject constructor(
    private val orderRemoteDataRepository: OrderRemoteDataRepository
) : GetMessagesUseCase {
    /**
     * Arguments are passed through in the same order with no checks or changes.
     */
    override suspend fun getMessageByCuv(campaign: String, cuv: String): Flow<Resource<ApiResponseModel<String>>> {
        return orderRemoteDataRepository.getMessagesByCuv(campaign, cuv)
    }
}
