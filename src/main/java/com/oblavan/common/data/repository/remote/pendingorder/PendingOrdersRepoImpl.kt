/*
 * Implements the pending orders lookup by passing the data source request and the Android context
 * to makeSafeApiCall, then returning the Flow of Resource that it builds.
 */
package com.oblavan.common.data.repository.remote.pendingorder

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmountResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PendingOrdersRepoImpl @Inject constructor(
    private val context: Context,
    private val remoteDataSource: CommonRemoteDataSource,
) : PendingOrdersRepo {

    override suspend fun getPendingOrdersAmount(campaign: String): Flow<Resource<PendingOrdersAmountResponse>> {
        // The campaign string goes to the data source unchanged, and an empty value is not checked
        // here.
        return makeSafeApiCall(context) {
            remoteDataSource.getPendingOrdersAmount(campaign)
        }
    }
}
