/*
 * Implements the multi-billing contract by forwarding each call's arguments unchanged to the
 * shared remote data source, each call wrapped in makeSafeApiCall with the injected context.
 */
package com.oblavan.common.data.repository.remote.multibilling

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import javax.inject.Inject

class MultiBillingRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource,
) : MultiBillingRepo {
    override suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery) =
        makeSafeApiCall(context) { remoteDataSource.getMultiBillingDates(multiBillingDatesQuery) }

    /**
     * Both arguments are Int, so the compiler will not catch them being swapped; keep the app
     * version first.
     */
    override suspend fun migrateCampaign(appVersion: Int, campaign: Int) =
        makeSafeApiCall(context) { remoteDataSource.migrateCampaign(appVersion, campaign) }
}
