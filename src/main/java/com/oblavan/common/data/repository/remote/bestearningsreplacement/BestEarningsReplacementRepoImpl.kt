/*
 * Implements the replacement contract by wrapping a remote data-source call in makeSafeApiCall
 * with the injected Context. It returns that helper's flow unchanged.
 */
package com.oblavan.common.data.repository.remote.bestearningsreplacement

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.bestearningsreplacement.BestEarningsReplacementResponse
import com.oblavan.common.model.bestearningsreplacement.request.BestEarningsReplacementRequestBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Context and the data source arrive through constructor injection. In this class, Context is used
 * only as makeSafeApiCall's first argument.
 */
class BestEarningsReplacementRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : BestEarningsReplacementRepo {

    override suspend fun replaceBestEarningsOffers(
        bestEarningsReplacementRequestBody: BestEarningsReplacementRequestBody
    ): Flow<Resource<BestEarningsReplacementResponse>> = makeSafeApiCall(context) {
        // Runs inside the helper's lambda and forwards the request body as it is.
        remoteDataSource.replaceBestEarningsOffers(bestEarningsReplacementRequestBody)
    }
}
