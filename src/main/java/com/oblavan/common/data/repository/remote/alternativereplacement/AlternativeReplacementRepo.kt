/*
 * Declares the alternative-replacement calls: two lookups driven by request params, one of them
 * order-specific, and one that inserts a log entry from a request body. Each returns a Flow of
 * Resource, so results arrive through collection rather than as a direct return value.
 */
package com.oblavan.common.data.repository.remote.alternativereplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementLogResponse
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementOrderResponse
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponse
import kotlinx.coroutines.flow.Flow

interface AlternativeReplacementRepo {

    suspend fun getAlternativeReplacement(alternativeReplacementRequestParams: AlternativeReplacementRequestParams): Flow<Resource<AlternativeReplacementResponse>>

    /**
     * Unlike the two lookups, this call takes a request body rather than params and answers with
     * AlternativeReplacementLogResponse.
     */
    suspend fun insertAlternativeReplacementLog(requestBody: AlternativeReplacementInsertLogRequestBody): Flow<Resource<AlternativeReplacementLogResponse>>

    suspend fun getAlternativeReplacementForOrder(alternativeReplacementOrderRequestParams: AlternativeReplacementOrderRequestParams): Flow<Resource<AlternativeReplacementOrderResponse>>

}
