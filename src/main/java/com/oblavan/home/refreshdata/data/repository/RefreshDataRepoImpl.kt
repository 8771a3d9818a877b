/*
 * Implements the repository by wrapping each remote data source call in makeSafeApiCall. That
 * helper receives the Android context and the call as a lambda, and returns the Flow handed to
 * callers. Dispatching and the Response-to-Resource mapping happen in the data source, so this
 * layer adds only what makeSafeApiCall does around the call.
 */
package com.oblavan.home.refreshdata.data.repository

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import com.oblavan.common.model.search.PersonalisationResponse
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RefreshDataRepoImpl @Inject constructor(
    private val context: Context,
    val refreshDataRemoteDataSource: RefreshDataRemoteDataSource
) : RefreshDataRepo {
    /**
     * When the caller omits appVersion, it arrives here already filled with the interface default.
     */
    override suspend fun getUserRefreshData(appVersion: String): Flow<Resource<RefreshDataResponse>> {
        // The request is passed as a lambda, so it runs only when makeSafeApiCall invokes it, not
        // when this method returns.
        return makeSafeApiCall(context, call = {
            refreshDataRemoteDataSource.getUserRefreshData(appVersion)
        })
    }

    override suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery): Flow<Resource<MultiBillingDatesResponse>> {
        return makeSafeApiCall(context, call = {
            refreshDataRemoteDataSource.getMultiBillingDates(multiBillingDatesQuery)
        })
    }

    override suspend fun getPersonalizationData(campaignId: Int): Flow<Resource<PersonalisationResponse>> {
        return makeSafeApiCall(context, call = {
            refreshDataRemoteDataSource.getPersonalisationData(campaignId)
        })
    }
}
