/*
 * Declares two billing-side remote calls: one fetches billing dates described by a query object,
 * the other migrates a campaign given an app version and a campaign number, both returned as flows
 * of Resource.
 */
package com.oblavan.common.data.repository.remote.multibilling

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.migratecampaign.MigrateCampaignResponse
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import kotlinx.coroutines.flow.Flow

interface MultiBillingRepo {
    suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery): Flow<Resource<MultiBillingDatesResponse>>
    suspend fun migrateCampaign(appVersion : Int, campaign : Int): Flow<Resource<MigrateCampaignResponse>>
}
