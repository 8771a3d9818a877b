/*
 * Runs each API call on the injected dispatcher and turns the Retrofit Response into a Resource. A
 * 2xx status gives a success holding the body, and any other status gives an error carrying the
 * HTTP status message. Exceptions thrown by the call, such as network failures, are not caught
 * here and reach the caller.
 */
package com.oblavan.home.refreshdata.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import com.oblavan.common.model.search.PersonalisationResponse
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RefreshDataRemoteDataSource @Inject constructor(
    val apiService: RefreshDataApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {
    suspend fun getUserRefreshData(appVersion: String): Resource<RefreshDataResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = apiService.getUserData(appVersion)
            // The body can be null even on success, for example on a 204, and is passed on
            // unchanged.
            if (response.isSuccessful) Resource.success(response.body()) else Resource.Error(response.message())
        }

    suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery): Resource<MultiBillingDatesResponse> =
        withContext(ioCoroutineDispatcher) {
            // Arguments are passed by position, so they must follow the service's parameter order,
            // where the billing end date comes before the start date.
            val response = apiService.getMultiBillingDates(
                multiBillingDatesQuery.campaign,
                multiBillingDatesQuery.levelCaminoBrillante,
                multiBillingDatesQuery.codeSegmentRolling,
                multiBillingDatesQuery.billingEndDate,
                multiBillingDatesQuery.billingStartDate,
                multiBillingDatesQuery.appVersion
            )
            // The mapping is the same as for the user data call: the body on 2xx, otherwise the
            // status message.
            if (response.isSuccessful) Resource.success(response.body()) else Resource.Error(response.message())
        }

    suspend fun getPersonalisationData(campaignId: Int): Resource<PersonalisationResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = apiService.getSearchPersonalisationData(campaignId)
            if (response.isSuccessful) Resource.success(response.body()) else Resource.Error(response.message())
        }
}
