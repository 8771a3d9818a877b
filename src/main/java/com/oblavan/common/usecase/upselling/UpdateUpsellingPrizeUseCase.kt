/*
 * Declares a suspend call that updates an upselling prize by id and returns a flow of
 * Resource-wrapped responses.
 */
package com.oblavan.common.usecase.upselling

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import kotlinx.coroutines.flow.Flow

interface UpdateUpsellingPrizeUseCase {
    suspend fun updateUpsellingPrize(
        prizeId: Int
    ): Flow<Resource<UpsellingPrizeResponse>>

}
