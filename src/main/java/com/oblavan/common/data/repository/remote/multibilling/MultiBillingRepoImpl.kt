package com.oblavan.common.data.repository.remote.multibilling

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import javax.inject.Inject
import secret.MigrateCampaignAction
import secret.MultiBillingDatesFetcher

class MultiBillingRepoImpl @Inject constructor(
    private val context: Context,
    private val remoteDataSource: CommonRemoteDataSource,
) : MultiBillingRepo {
    override suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery) =
        makeSafeApiCall(context, MultiBillingDatesFetcher(this, multiBillingDatesQuery, null))

    /**
     * The arguments reach MigrateCampaignAction in parameter order, appVersion before campaign.
     * Swapping them would still compile because both are Int.
     */
    override suspend fun migrateCampaign(appVersion: Int, campaign: Int) =
        makeSafeApiCall(context, MigrateCampaignAction(this, appVersion, campaign, null))
}
