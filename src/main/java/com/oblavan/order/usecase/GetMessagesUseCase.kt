/*
 * Declares a message lookup by campaign and cuv, returned as a flow of Resource-wrapped API
 * responses.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import kotlinx.coroutines.flow.Flow

interface GetMessagesUseCase {
    suspend fun getMessageByCuv(campaign: String, cuv: String): Flow<Resource<ApiResponseModel<String>>>
}
