/*
 * Implements the best-earnings contract by giving makeSafeApiCall the injected Context and a
 * lambda that calls the remote data source. It returns the flow that the helper produces.
 */
package com.oblavan.common.data.repository.remote.bestearnings

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody
import com.oblavan.common.model.bestearnings.response.BestEarningsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BestEarningsRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : BestEarningsRepo {

    override suspend fun getBestEarningsOffers(
        bestEarningsRequestBody: BestEarningsRequestBody
    ): Flow<Resource<BestEarningsResponse>> = makeSafeApiCall(context) {
        remoteDataSource.getBestEarningsOffers(bestEarningsRequestBody)
    }
}
