/*
 * Declares how callers send a best-earnings replacement request and get the outcome back as a flow
 * of Resource-wrapped responses.
 */
package com.oblavan.common.data.repository.remote.bestearningsreplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.bestearningsreplacement.BestEarningsReplacementResponse
import com.oblavan.common.model.bestearningsreplacement.request.BestEarningsReplacementRequestBody
import kotlinx.coroutines.flow.Flow

interface BestEarningsReplacementRepo {
    /**
     * Suspending call whose returned flow carries the replacement result.
     */
    suspend fun replaceBestEarningsOffers(bestEarningsReplacementRequestBody: BestEarningsReplacementRequestBody): Flow<Resource<BestEarningsReplacementResponse>>
}
