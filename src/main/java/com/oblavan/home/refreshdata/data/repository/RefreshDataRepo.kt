/*
 * Contract for the three refresh calls, each returned as a Flow of Resource values whose status
 * the callers branch on while collecting.
 */
package com.oblavan.home.refreshdata.data.repository

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse
import com.oblavan.common.model.search.PersonalisationResponse
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import kotlinx.coroutines.flow.Flow

/**
 * Repository for fetching refresh data
 */
interface RefreshDataRepo {
    /**
     * The default "170" is declared on the interface. It applies whenever the call goes through
     * RefreshDataRepo, and overriding implementations cannot change it.
     */
    suspend fun getUserRefreshData(appVersion: String = "170"): Flow<Resource<RefreshDataResponse>>
    suspend fun getMultiBillingDates(multiBillingDatesQuery: MultiBillingDatesQuery): Flow<Resource<MultiBillingDatesResponse>>
    suspend fun getPersonalizationData(campaignId: Int): Flow<Resource<PersonalisationResponse>>
}
