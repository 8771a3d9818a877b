/*
 * Declares how callers ask for best-earnings offers and receive the answer as a flow.
 */
package com.oblavan.common.data.repository.remote.bestearnings

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody
import com.oblavan.common.model.bestearnings.response.BestEarningsResponse
import kotlinx.coroutines.flow.Flow

interface BestEarningsRepo {
    /**
     * The request body is the only input, and the result comes back as a Resource-wrapped
     * response.
     */
    suspend fun getBestEarningsOffers(bestEarningsRequestBody: BestEarningsRequestBody): Flow<Resource<BestEarningsResponse>>
}
