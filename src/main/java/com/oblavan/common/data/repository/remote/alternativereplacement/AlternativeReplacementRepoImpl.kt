/*
 * Implements AlternativeReplacementRepo by forwarding each argument unchanged to the
 * CommonRemoteDataSource method of the same name, wrapped in makeSafeApiCall with the injected
 * context. Return types are inferred, so the compiler checks that each wrapped call yields the
 * Flow<Resource<...>> the interface declares, and a type change in the data source surfaces as an
 * error here. Nothing is cached or shared between calls.
 */
package com.oblavan.common.data.repository.remote.alternativereplacement

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import javax.inject.Inject

class AlternativeReplacementRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : AlternativeReplacementRepo {

    override suspend fun getAlternativeReplacement(alternativeReplacementRequestParams: AlternativeReplacementRequestParams) =
        makeSafeApiCall(context) {
            remoteDataSource.getAlternativeReplacement(
                alternativeReplacementRequestParams
            )
        }

    override suspend fun insertAlternativeReplacementLog(requestBody: AlternativeReplacementInsertLogRequestBody) =
        makeSafeApiCall(context) {
            remoteDataSource.insertAlternativeReplacementLog(
                requestBody
            )
        }

    /**
     * Uses the order-specific params and data source method, distinct from
     * getAlternativeReplacement above.
     */
    override suspend fun getAlternativeReplacementForOrder(alternativeReplacementOrderRequestParams: AlternativeReplacementOrderRequestParams) =
        makeSafeApiCall(context) {
            remoteDataSource.getAlternativeReplacementForOrder(
                alternativeReplacementOrderRequestParams
            )
        }

}
